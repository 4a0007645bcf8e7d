/*
 * Decides whether a splash or interaction ad may show, records when one did, and decides whether
 * ad config must be fetched. requestAdConfig runs first: it either marks ads as not needed (status
 * 2) or fills adState through loadAdConfig. canShowAd then reads adState, the limits in
 * AppConfigState and the stored per-slot show timestamps, and sends a stats event for each
 * decision. showSuccess appends to the same timestamp lists that canShowAd reads, so the frequency
 * limit only works if callers report each ad that was shown.
 */
package app.sync

import app.codec.NumberEncoder
import timber.log.Timber
import app.model.AdConfig
import app.model.AdRequest
import app.model.AdSlotType
import app.model.AdState
import app.share.GsonHolder
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.melnolia.pbzs.AppContext
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 廣告播放管理。
 */
object AdManager {

    /**
     * Starts at status 1. requestAdConfig sets status 2 when ads are not needed, and treats status
     * 0 with a fetch under a minute old as reusable. loadAdConfig replaces it on every run.
     */
    val adState = AtomicReference(AdState(status = 1))

    /** 配置获取时间（毫秒），由 loadAdConfig 写入。 */
    var configFetchTime: Long = 0L

    /**
     * Read by requestAdConfig as a quota: ads are needed only when it is 0 or above 10000.
     */
    @JvmField var pendingCount: Long = 0L

    @JvmField var lastRequestTime: Long = 0L

    val encoder = NumberEncoder(4)

    /**
     * 检查廣告是否可以播放。
     * VIP、无廣告配置、首次安装冷却期内或显示过于频繁时返回 false。
     *
     * @param adPosition 廣告位置，用于埋点统计
     * @return 是否可播放
     */
    @JvmStatic
    fun canShowAd(adPosition: AdSlotType): Boolean {
        Timber.d("canShowAd:  ${getCurrentConfig()} ")
        val positionValue = adPosition.position.toString()
        val isVip = SessionManager.userModel.isLoggedInVip()
        val timeAllowed = System.currentTimeMillis() >= 0L

        // VIP users are rejected before any config, install or frequency check, and the event
        // reports reason is_vip.
        if (isVip || !timeAllowed) {
            trackStats(mapOf("position" to positionValue, "result" to "skip", "reason" to "is_vip"))
            return false
        }

        return showIfAllowed(adPosition, positionValue)
    }

    private fun showIfAllowed(adPosition: AdSlotType, positionValue: String): Boolean {
        val adConfig = getCurrentConfig()

        // Other slot types pass here when either count is nonzero, but they are rejected below at
        // the timestamp lookup.
        val hasConfig = when (adPosition) {
            AdSlotType.SPLASH -> adConfig.splashCount != 0
            AdSlotType.INTERACTION -> adConfig.interactionCount != 0
            else -> adConfig.splashCount != 0 || adConfig.interactionCount != 0
        }
        if (!hasConfig) {
            trackStats(mapOf("position" to positionValue, "result" to "skip", "reason" to "no_ad_config"))
            return false
        }

        // Example: firstInstallNoAd null gives 3600 s. An install 30 minutes ago gives 1800000 ms
        // elapsed, which is below 3600000, so the event reports first_install. A stored value of 0
        // skips this check.
        val firstInstallTime = SPUtils.getInstance("").getLong("first_install_time", 0L)
        if (firstInstallTime > 0) {
            val installDelay = AppConfigState.current().firstInstallNoAd ?: 3600
            val elapsed = System.currentTimeMillis() - firstInstallTime
            if (elapsed < installDelay * 1000) {
                trackStats(mapOf("position" to positionValue, "result" to "skip", "reason" to "first_install"))
                return false
            }
        }

        // Any slot other than SPLASH and INTERACTION returns false here, without a stats event.
        val lastUpdateTime = when (adPosition) {
            // Only the last stored timestamp is used, which is the newest of up to 10 kept by
            // showSuccess.
            AdSlotType.SPLASH -> getLastShowTimes(adPosition).lastOrNull() ?: 0L
            AdSlotType.INTERACTION -> getLastShowTimes(adPosition).lastOrNull() ?: 0L
            else -> return false
        }

        // Intervals are in seconds and default to 600 when the app config leaves them null.
        val interval = when (adPosition) {
            AdSlotType.SPLASH -> (AppConfigState.current().splashAdInterval ?: 10 * 60)
            AdSlotType.INTERACTION -> (AppConfigState.current().interactionAdInterval ?: 10 * 60)
            else -> 0
        }

        Timber.d("----lastUpdateTime  $adPosition  $lastUpdateTime  interval:${interval * 1000}")

        // Example: with the default 600 s interval, a last show 5 minutes ago gives 300000 <
        // 600000, so the result is "frequently". A slot with no stored timestamp reads as 0 and
        // passes.
        if (lastUpdateTime > 0 && (System.currentTimeMillis() - lastUpdateTime < interval * 1000)) {
            trackStats(mapOf("position" to positionValue, "result" to "skip", "reason" to "frequently"))
            return false
        }

        trackStats(mapOf("position" to positionValue, "result" to "show", "reason" to "success"))
        return true
    }

    @JvmStatic
    fun getCurrentConfig(): AdState = adState.get()

    // ==================== 上次显示时间（最多保留 10 条） ====================

    fun getLastShowTimes(adPosition: AdSlotType): List<Long> {
        // Returns a new list on each call. Unknown slots, a missing key and unparsable JSON all
        // give an empty list.
        val key = when (adPosition) {
            AdSlotType.SPLASH -> "ad_last_show_splash_times"
            AdSlotType.INTERACTION -> "ad_last_show_interaction_time"
            else -> return emptyList()
        }
        val json = SPUtils.getInstance("fcad").getString(key)
        val times = mutableListOf<Long>()
        if (!json.isNullOrEmpty()) {
            val parsed = runCatching {
                GsonHolder.GSON.fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type)
            }.getOrNull()
            if (parsed != null) times.addAll(parsed)
        }
        return times
    }

    /**
     * 廣告顯示成功时调用：写入当前时间戳（保留最多 10 条）。
     */
    @JvmStatic
    fun showSuccess(adPosition: AdSlotType) {
        val key = when (adPosition) {
            AdSlotType.SPLASH -> "ad_last_show_splash_times"
            AdSlotType.INTERACTION -> "ad_last_show_interaction_time"
            else -> return
        }
        if (key.isEmpty()) return

        val json = SPUtils.getInstance("fcad").getString(key)
        val times = mutableListOf<Long>()
        // Unparsable stored JSON is treated as empty, so this write replaces it with a one-entry
        // list.
        if (!json.isNullOrEmpty()) {
            val parsed = runCatching {
                GsonHolder.GSON.fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type)
            }.getOrNull()
            if (parsed != null) times.addAll(parsed)
        }

        // Dropping the oldest entry before appending keeps at most 10, oldest first. For example,
        // 10 stored entries become 9 plus now, and the newest stays last, where showIfAllowed
        // reads it.
        if (times.size >= 10) {
            times.removeAt(0)
        }
        times.add(System.currentTimeMillis())

        Timber.d("showSuccess: ---times   $times ")
        SPUtils.getInstance("fcad").put(key, GsonHolder.GSON.toJson(times))
    }

    /**
     * 配额大于 10000 时返回编码后的字符串，否则返回 null。
     */
    @JvmStatic
    fun formatQuota(): String? {
        val quota = SessionManager.userModel.getQuota()
        // Example: a quota of 10000 gives null and 10001 gives the encoder's string. An exception
        // from encode also gives null.
        return if (quota > 10000) {
            runCatching { encoder.encode(quota.toLong()) }
                .getOrNull()
        } else null
    }

    /**
     * 判断是否需要廣告并在需要时拉取廣告配置（最多等待 5 秒）。
     */
    suspend fun requestAdConfig(): Boolean {
        val startupTosTime = SPUtils.getInstance("").getLong("startup_tos_time", 0L)
        // last_start_time is written on every call, before any branch is chosen.
        SPUtils.getInstance("").put("last_start_time", System.currentTimeMillis(), false)
        // Ads are considered only when no startup_tos_time is stored or it is at least 600000 ms
        // (10 minutes) old. For example, a value stored 4 minutes ago leads to the no-ad branch.
        if (startupTosTime <= 0L || System.currentTimeMillis() - startupTosTime >= 600000L) {
            val quota = pendingCount
            if (quota == 0L || quota > 10000L) {
                Timber.d("requestAdConfig: ----checkNeedAd need ad ")
                // A fetch under a minute old that left status 0 returns false without fetching
                // again.
                if (configFetchTime > 0L &&
                    System.currentTimeMillis() - configFetchTime < 60000L &&
                    adState.get().status == 0
                ) {
                    return false
                }
                // loadAdConfig is cancelled after 5 seconds. A timeout and a failed Result both
                // give false, and a completed load gives true.
                val result = withTimeoutOrNull(5.seconds) { loadAdConfig() }
                return result?.getOrNull() ?: false
            }
        }
        Timber.d("requestAdConfig: ----checkNeedAd  no ad ")
        // Marks ads as not needed and returns true, unlike the fetch paths.
        adState.set(AdState(status = 2))
        return true
    }

    /** 上报廣告埋点；未注册 stats 组件时跳过。 */
    private fun trackStats(map : Map<String,String>) {
        // Requires AppContext.instance to be set; the !! throws when it is null.
        val ctx = AppContext.instance!!
        if (ctx.components.findComponent("stats") == null) return
        MobclickAgent.onEventObject(ctx, "ad", map)
    }


    /**
     * Each request left null becomes AdRequest.DEFAULT. The enabled flag is not read here, so any
     * check on it is up to the caller.
     */
    @JvmStatic
    fun toAdConfig(config: AdConfig): AdState = AdState(
        config.splashRequest ?: AdRequest.DEFAULT,
        config.interactionRequest ?: AdRequest.DEFAULT,
        config.extraRequest ?: AdRequest.DEFAULT
    )

    /** The names the Java screens use: instance, recordShowSuccess = showSuccess, the ad SDKs' user id = formatQuota. */
    @JvmField val instance: AdManager = this

    @JvmStatic
    fun recordShowSuccess(adPosition: AdSlotType) = showSuccess(adPosition)

    @JvmStatic
    fun getQuota(): String? = formatQuota()

    @JvmStatic
    fun getUserId(): String? = formatQuota()
}
