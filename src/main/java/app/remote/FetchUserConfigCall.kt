/*
 * Requests the server config for the given items, wrapped in a ConfigBundle whose first value is
 * 1.
 */
package app.remote

import app.model.ConfigBundle
import app.model.ConfigItem
import app.model.ConfigListResponse

class FetchUserConfigCall(private val keys: List<ConfigItem>) : suspend () -> ApiResult<ConfigListResponse> {
    override suspend fun invoke(): ApiResult<ConfigListResponse> = ApiClient.apiService.userConfig(
        ConfigBundle(1, keys)
    )
}
