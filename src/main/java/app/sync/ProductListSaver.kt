/*
 * Fetches the bought product list with retries and saves it as JSON under a key that ends in the
 * current user's uid. Returns Unit once saved, and null when the response or its list is missing.
 */
package app.sync

import app.remote.ApiClient
import app.remote.BuyProductsContinuation
import app.share.AppHelper
import app.share.GsonHolder

suspend fun saveProductList(): Unit? {
    val result = ApiClient.callWithRetry(BuyProductsContinuation(1, null))
    val response = result.data
    if (response != null) {
        val list = response.getList()
        if (list != null) {
            val store = AppHelper.getService()
            val key = "my_user_product_list_" + SessionManager.userModel.getUid()
            val json = GsonHolder.GSON.toJson(list)
            store.d(key, json)
            return Unit
        } else {
            return null
        }
    } else {
        return null
    }
}
