package app.alarm2

import app.item.ItemEntry
import app.remote.ApiClient
import app.remote.BindAccountCall

suspend fun fetchLiveData(itemId: Int, item: ItemEntry): Any? {
    // The last argument is null. The retried call's result is returned as is.
    return ApiClient.callWithRetry(BindAccountCall(itemId, item.name, item.value, null))
}
