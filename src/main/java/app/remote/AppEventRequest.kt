/*
 * Wraps an event map in an AppEventBody with fixed source and type values and sends it through
 * ApiClient.apiService.
 */
package app.remote

// app事件上报
suspend fun addAppEventData(appEventBody: HashMap<String, Any>) = ApiClient.apiService.addAppEventData(
    AppEventBody(
        dataSource = 2010,
        appEventBody = appEventBody,
        appEventEventType = 1,
    ))

/** Reports one app event (v1) for ApiClient.callWithRetry. */
class AppEventRequest(private val appEventBody: HashMap<String, Any>) : suspend () -> ApiResult<Any> {
    // Each invocation sends the same stored map again.
    override suspend fun invoke(): ApiResult<Any> = addAppEventData(appEventBody)
}
