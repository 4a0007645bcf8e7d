/*
 * Requests the user config, always sending ConfigBundle(3, null).
 */
package app.remote

import app.model.ConfigBundle

suspend fun userConfig() = ApiClient.apiService.userConfig(ConfigBundle(3, null))
