package app.remote

import app.model.ConfigBundle

/**
 * Wraps the requested keys in a ConfigBundle whose first argument is fixed at 1.
 */
class FetchUserConfigCall(private val keys: List<String>) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.userConfig(
        ConfigBundle(1, keys)
    )
}
