/*
 * Matches the v1 report, including the fixed source and type values, but goes to the service's V2
 * endpoint.
 */
package app.remote

// app事件上报2
suspend fun addAppEventDataV2(appEventBody: HashMap<String, Any>) = ApiClient.apiService.addAppEventDataV2(
    AppEventBody(
        dataSource = 2010,
        appEventBody = appEventBody,
        appEventEventType = 1,
    ))

/** Reports one app event (v2) for ApiClient.callWithRetry. */
class AppEventV2Request(private val appEventBody: HashMap<String, Any>) : suspend () -> ApiResult<Any> {
    // Each invocation sends the same stored map again.
    override suspend fun invoke(): ApiResult<Any> = addAppEventDataV2(appEventBody)
}
