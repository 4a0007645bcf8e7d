/*
 * Refreshes AdManager.adState from the network, falling back to the "ads_cfg" cache. It also
 * stamps configFetchTime, which requestAdConfig uses to skip a refetch within 60 seconds.
 */
package app.sync

import app.model.AdConfig
import app.model.AdRequest
import app.model.AdState
import app.remote.ApiClient
import app.remote.FetchAdConfigCall
import app.share.AppHelper
import app.share.GsonHolder
import com.google.gson.reflect.TypeToken

/**
 * loadAdConfig 规则：
 *  1. 拉取成功：记录拉取时间；配置启用时应用该配置，否则置为默认状态；
 *     并把结果缓存到 "ads_cfg"。
 *  2. 拉取失败：读取 "ads_cfg" 缓存，可用则应用，否则应用默认请求配置。
 *  3. 未抛出异常时结果为 true。
 */
suspend fun loadAdConfig(): Result<Boolean> = runCatching {
    val result = ApiClient.callWithRetry(FetchAdConfigCall())
    if (result.isSuccess) {
        // configFetchTime is set only on success, so a failed fetch never meets requestAdConfig's
        // 60-second reuse check.
        AdManager.configFetchTime = System.currentTimeMillis()

        val adConfig = result.data
        if (adConfig?.enabled == true) AdManager.adState.set(AdManager.toAdConfig(adConfig))
        else AdManager.adState.set(AdState())

        runCatching {
            AppHelper.getService().d("ads_cfg", GsonHolder.GSON.toJson(adConfig))
        }
    } else {
        // A read failure and a parse failure both give null, so a corrupt cache behaves like an
        // empty one.
        val cached = runCatching {
            val json = AppHelper.getService().get("ads_cfg")
            if (!json.isNullOrEmpty()) {
                runCatching {
                    GsonHolder.GSON.fromJson<AdConfig>(json, object : TypeToken<AdConfig>() {}.type)
                }.getOrNull()
            } else null
        }.getOrNull()
        // A cached config is applied without checking enabled. With no usable cache the state
        // becomes AdState(AdRequest(1)), not the AdState() used when the server disables ads.
        if (cached != null) AdManager.adState.set(AdManager.toAdConfig(cached))
        else AdManager.adState.set(AdState(AdRequest(1)))
    }
    // Any exception thrown above, such as one from callWithRetry, ends as a failed Result instead
    // of propagating.
    true
}
