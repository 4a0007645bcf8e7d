/*
 * Asks the server for upgrade info and decides whether to post it to loadingLiveData. It returns
 * null when no info came back, and otherwise the runCatching result, so an exception raised while
 * deciding becomes a failure result instead of propagating.
 */
package app.sync

import app.remote.ApiClient
import app.remote.CheckUpgradeContinuation
import app.share.MarketLauncher
import com.blankj.utilcode.util.SPUtils
import com.melnolia.pbzs.AppContext

suspend fun checkUpdate(manual: Boolean, lastShowTime: Long, interval: Long): Result<Unit>? {
    val result = ApiClient.callWithRetry(CheckUpgradeContinuation(1, null))
    val info = result.data
    if (info == null) {
        return null
    }
    val outcome = kotlin.runCatching {
        // Only a newer version with a reachable market link is subject to throttling
        var hasMarket = false
        val appVer = info.getAppVer()
        // A null app version counts as 0. For example, 53 looks up a market intent: if one is
        // found, jumpMarket is set; if none is found, isShown is set.
        if (if (appVer != null) {appVer} else {0} > 52) {
            val market = MarketLauncher.createMarketIntent(AppContext.application!!, info.getChannels())
            if (market != null) {
                info.jumpMarket = market.first as String
                hasMarket = true
            } else {
                info.isShown = true
            }
        }
        if (hasMarket) {
            if (manual) {
                // A manual check clears the stored show time and always posts.
                SPUtils.getInstance("").remove("sp_last_show_update")
                UpdateAndLoginHelper.loadingLiveData.postValue(info)
            } else {
                val now = System.currentTimeMillis()
                // An automatic check posts only when more than interval ms have passed. With
                // lastShowTime 1000, interval 500 and now 1400, the gap of 400 is too small, so it
                // returns without posting.
                if (!(now - lastShowTime > interval || manual)) {
                    return@runCatching
                }
                // Records this showing as the start of the next throttle window.
                SPUtils.getInstance("").put("sp_last_show_update", System.currentTimeMillis(), false)
                UpdateAndLoginHelper.loadingLiveData.postValue(info)
            }
        } else {
            // Without a market link, the info is posted unthrottled.
            UpdateAndLoginHelper.loadingLiveData.postValue(info)
        }
    }
    return outcome
}
