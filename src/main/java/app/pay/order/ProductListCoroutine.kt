/*
 * Fills PayViewModel.products first from the local cache, unless skipped, then from the server.
 * Server items are wrapped as AppProductVo and filtered to purchasable ones when a user is signed
 * in. The result is posted only if it changed. The unfiltered server list is then saved as JSON
 * under a per-user key.
 */
package app.pay.order

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import app.remote.ApiClient
import app.remote.ProductListRequest
import app.sync.ProductStore
import app.sync.SessionManager
import app.vo.AppProductVo

/**
 * 加载商品列表：先展示缓存，再请求服务端并缓存结果
 */
class ProductListCoroutine(private val skipCache: Boolean, private val viewModel: PayViewModel) {

    suspend fun run() {
        if (!skipCache) {
            // Errors reading the cache are swallowed, so the server request still runs.
            runCatching {
                val cached = ProductStore.getCachedProducts()
                if (cached != null) {
                    viewModel.products.postValue(cached.map { AppProductVo(it) })
                }
            }
        }
        val result = ApiClient.callWithRetry(ProductListRequest(1))
        val response = result.data
        if (response != null) {
            @Suppress("UNCHECKED_CAST") val list = response.list as List<app.commerce.ProductInfo>?
            if (list != null && list.isNotEmpty()) {
                // postValue applies later on the main thread, so this may not yet reflect the
                // cached list posted above.
                val current = viewModel.products.value
                val newList = ArrayList<AppProductVo>()
                // 已登录时只保留对用户可见的商品
                val visible = if (SessionManager.getUserModel().isLoggedIn) {
                    list.filter { it.isPurchasable }
                } else {
                    list
                }
                newList.addAll(visible.map { AppProductVo(it) })
                // The comparison uses list equals, so an unchanged server list does not post again
                // and trigger another rebuild.
                if (current != newList) {
                    viewModel.products.postValue(newList)
                }
                runCatching {
                    val store = SPUtils.getInstance()
                    // The key ends with the current user's uid, so each account stores its own
                    // list. The full list is stored, not the visible subset.
                    val key = "my_user_product_list_" + SessionManager.getUserModel().uid
                    val json = GsonUtils.getGson().toJson(list)
                    // Failures while serialising or writing are ignored, and the posted products
                    // stay as they are.
                    store.put(key, json)
                }
            }
        }
    }
}
