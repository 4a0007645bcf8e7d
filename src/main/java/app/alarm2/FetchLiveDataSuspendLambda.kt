/*
 * Sends a bind-account call through the API client's retry path using an item's id, token and open
 * id. The class wraps this as a coroutine block that returns the call's result.
 */
package app.alarm2

import app.event.LoginEvent as ItemEntry
import app.remote.ApiClient
import app.remote.BindAccountCall

suspend fun fetchLiveData(itemId: Int, item: ItemEntry): Any? {
    // A null token or open id is replaced by an empty string, so the call is always built; the
    // last argument is passed as null.
    return ApiClient.callWithRetry(BindAccountCall(itemId, item.token ?: "", item.openId ?: "", null))
}

/** [fetchLiveData] as the coroutine block of a live data. */
class FetchLiveDataSuspendLambda(private val itemId: Int, private val item: ItemEntry) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = fetchLiveData(itemId, item)
}
