package app.remote

import app.commerce.ConfigModel

suspend fun postAppConfig(config: String) = ApiClient.apiService.postAppConfig(config)

/** The remote config for a config key (POST) for ApiClient.callWithRetry. */
class FetchAppConfigByKeyCall(private val version: String) : suspend () -> ApiResult<ConfigModel> {
    override suspend fun invoke(): ApiResult<ConfigModel> = postAppConfig(version)
}
