package app.sync

import app.commerce.ProductInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken

/** The product list last fetched for the signed-in user, kept in prefs under "my_user_product_list_<user id>". */
object ProductStore {
    @JvmStatic
    fun getCachedProducts(): List<ProductInfo>? {
        val json = SPUtils.getInstance().getString("my_user_product_list_" + SessionManager.getUserModel().uid, null) ?: return null
        return GsonUtils.fromJson(json, object : TypeToken<List<ProductInfo>>() {}.type)
    }
}
