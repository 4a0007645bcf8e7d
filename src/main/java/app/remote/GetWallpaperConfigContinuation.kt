/*
 * Fetches module config by always passing the fixed module name "wallpaper" to the API service,
 * and wraps that fetch as a no-argument suspend call.
 */
package app.remote

import app.commerce.ModuleConfigResp
import app.commerce.WallpaperConfig
import kotlin.coroutines.Continuation

suspend fun getWallpaperConfig() = ApiClient.apiService.getWallpaperConfig("wallpaper")

/** The wallpaper module config for ApiClient.callWithRetry; the arguments carry nothing. */
class GetWallpaperConfigContinuation(arity: Int, completion: Continuation<*>?) : suspend () -> ApiResult<ModuleConfigResp<WallpaperConfig>> {
    override suspend fun invoke(): ApiResult<ModuleConfigResp<WallpaperConfig>> = getWallpaperConfig()
}
