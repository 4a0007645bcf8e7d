/*
 * Drives the launcher's splash step: it fetches the ad config, builds an AdController only when
 * splash ads are allowed, and lets that controller show the splash. Every path that does not hand
 * control to the controller calls proceedToNext, so the launcher always moves on.
 */
package app.ui.actions

import ad.AdController
import timber.log.Timber
import app.model.AdSlotType
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.ui.LauncherActivity
import app.sync.AdManager

suspend fun LauncherActivity.launchSplash() {
    // If the config cannot be fetched, the splash is skipped.
    try {
        AdManager.requestAdConfig()
    } catch (e: Throwable) {
        Timber.e(e)
        proceedToNext()
        return
    }

    try {
        val adInfo = AdManager.getCurrentConfig().splashRequest

        if (AdManager.canShowAd(AdSlotType.SPLASH)) {
            AppContext.application!!.handlerMap
            adLayoutHelper = AdController()
        }

        // A missing request or type 0 means no splash for this launch.
        if (adInfo == null || adInfo.adType() == 0) {
            proceedToNext()
            return
        }

        // When no controller was created this gives false, and the launcher proceeds.
        val handled = adLayoutHelper?.showSplashBlocking(this, adInfo, this) ?: false
        // True means the controller took over, so this code does not call proceedToNext.
        if (handled) {
            return
        }

        Timber.d("--showSplashAd--return false---")
        proceedToNext()
    } catch (e: Throwable) {
        Timber.e(e)
        proceedToNext()
    }
}

/** [launchSplash] as the coroutine block the launcher starts. */
class SplashLaunchCoroutine(
    private val activity: LauncherActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.launchSplash()
}
