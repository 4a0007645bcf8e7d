package app.remote

import app.commerce.ConfigModel

suspend fun getAppConfig() = ApiClient.apiService.getAppConfig()

/** The remote config (GET) for ApiClient.callWithRetry. */
class FetchAppConfigCall : suspend () -> ApiResult<ConfigModel> {
    override suspend fun invoke(): ApiResult<ConfigModel> = getAppConfig()
}
