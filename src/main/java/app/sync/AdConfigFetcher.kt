/*
 * Fetches the ad config with retries and returns null on failure. It caches the raw result under
 * "ads_cfg", ignoring any cache error, and converts it only when enabled is true.
 */
package app.sync

import app.model.AdState
import app.remote.ApiClient
import app.remote.FetchAdConfigCall
import app.share.AppHelper
import app.share.GsonHolder

suspend fun fetchAdConfig(): AdState? {
    val result = ApiClient.callWithRetry(FetchAdConfigCall())
    if (!result.isSuccess) return null
    val adConfig = result.data
    runCatching {
        AppHelper.getService().d("ads_cfg", GsonHolder.GSON.toJson(adConfig))
    }
    return adConfig?.takeIf { it.enabled == true }?.let { AdManager.toAdConfig(it) }
}
