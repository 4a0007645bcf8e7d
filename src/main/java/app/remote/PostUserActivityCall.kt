/*
 * Sends one named activity and its optional parameter map to userActivityEntry;
 * ApiClient.postActivityEntry invokes it only for logged-in users.
 */
package app.remote

import app.remote.request.ActivityEntryRequest

class PostUserActivityCall(
    private val activityName: String,
    private val params: Map<String, Any?>?
) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> = ApiClient.apiService.userActivityEntry(
        ActivityEntryRequest(
        args = 1,
        eventant = activityName,
        uparm = params
    )
    )
}
