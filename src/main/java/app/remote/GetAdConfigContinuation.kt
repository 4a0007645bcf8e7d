/*
 * Fetches the ad config by calling the API service directly.
 */
package app.remote

suspend fun getAdConfig() = ApiClient.apiService.getAdConfig()
