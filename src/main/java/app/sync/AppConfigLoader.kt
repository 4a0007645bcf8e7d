/*
 * Refreshes the shared app config held in AppConfigState at most once every five minutes, and
 * publishes the installed version code for forced updates. The throttle timestamp is set before
 * the network call, so a failed fetch still blocks retries for five minutes. AdManager reads
 * firstInstallNoAd and the ad intervals from the config stored here.
 */
package app.sync

import android.text.TextUtils
import app.commerce.ConfigModel
import app.remote.ApiClient
import app.remote.FetchAppConfigByKeyCall
import app.remote.FetchAppConfigCall
import app.share.GsonHolder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.melnolia.pbzs.AppContext
import java.util.concurrent.TimeUnit

/**
 * loadAppConfig 逻辑：
 *  1. 节流：距上一次调用 < 5 分钟则跳过。
 *  2. 有 configKey 时按 key 拉取，否则拉取默认应用配置。
 *  3. 若成功且 skipUpdate 不为 "1"：结果非空时写入 [AppConfigState.config]（经 [ConfigModel.normalize]），
 *     并持久化到 "app_config"；结果为空时删除 "app_config" 并写入空配置。
 *  4. 读取 forceUpdateVersion：若 > 0 且 VersionUtils.getVersionCode 的结果 <= 它，
 *     通过 [AppConfigState.updateVersion] 发布该结果。
 */
suspend fun loadAppConfig() {
    val now = System.currentTimeMillis()
    // Example: a last fetch 4 minutes ago gives 240000 < 300000, so the call returns at once.
    if (now - AppConfigState.lastFetchTime.get() < TimeUnit.MINUTES.toMillis(5)) {
        return
    }
    AppConfigState.lastFetchTime.set(System.currentTimeMillis())

    val token = AppConfigState.current().configKey
    val result = if (token.isNullOrEmpty()) {
        ApiClient.callWithRetry(FetchAppConfigCall())
    } else {
        ApiClient.callWithRetry(FetchAppConfigByKeyCall(token))
    }

    if (result.isSuccess) {
        val cfg = result.data
        // The body of this if is the nested if/else, so a skipUpdate of "1" leaves both the
        // in-memory config and "app_config" unchanged. A null cfg does not match "1", so it
        // reaches the else branch.
        if(TextUtils.equals(cfg?.skipUpdate,"1").not())
            if (cfg != null) {
                AppConfigState.config.set(ConfigModel.normalize(cfg))
                // The raw cfg is persisted, not the normalized copy. A serialization failure is
                // ignored after the in-memory config has already changed.
                runCatching { SPUtils.getInstance("").put("app_config", GsonHolder.GSON.toJson(cfg)) }
            } else {
                SPUtils.getInstance("").remove("app_config")
                AppConfigState.config.set(ConfigModel())
            }
    }

    // This check runs whether or not the fetch succeeded, using whatever config is current.
    // Example: with forceUpdateVersion 120, version code 118 posts 118 and version code 121 posts
    // nothing.
    val maxAppCnt = AppConfigState.current().forceUpdateVersion ?: 0
    if (maxAppCnt > 0) {
        val cnt = AppUtils.getAppVersionCode()
        if (cnt <= maxAppCnt) AppConfigState.updateVersion.postValue(cnt)
    }
}
