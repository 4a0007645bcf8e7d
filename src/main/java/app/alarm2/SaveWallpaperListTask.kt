/*
 * Fetches the wallpaper config through ApiClient with retries and serializes its list with Gson.
 * If that JSON differs from the stored wallpaper_list_cache string, it saves the new JSON and
 * rebuilds the repository's list with loadAll.
 */
package app.alarm2

import android.text.TextUtils
import app.remote.ApiClient
import app.remote.GetWallpaperConfigContinuation
import app.share.AppHelper
import app.share.GsonHolder
import kotlinx.coroutines.CoroutineScope

internal class SaveWallpaperListTask(internal val repository: WallpaperRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiClient.callWithRetry(GetWallpaperConfigContinuation(1, null))
        if (result.isSuccess.not()) {
            return
        }
        // A failed call, a missing body or a missing list all end the task without touching the
        // cache.
        val respBody = result.data ?: return
        val list = respBody.value?.list ?: return
        val json = GsonHolder.GSON.toJson(list)
        // 列表有变化时保存到本地缓存并刷新
        val cachedList = AppHelper.service.getString("wallpaper_list_cache")
        // TextUtils.equals treats a missing cache as different from any JSON, so the first
        // successful fetch always saves and reloads.
        if (TextUtils.equals(json, cachedList).not()) {
            AppHelper.service.putString("wallpaper_list_cache", json)
            WallpaperRepository.loadAll(repository)
        }
        return
    }
}
