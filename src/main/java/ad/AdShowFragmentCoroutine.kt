/*
 * Checks SDK readiness, then starts a Pangle (type 1) or GDT (type 2) rewarded load for the
 * request's slot. It returns true when a load starts, and false for other types.
 */
package ad

import app.model.AdRequest
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

suspend fun showAdFragment(config: AdRequest, handler: AdController, fragmentActivity: FragmentActivity, activityRef: WeakReference<*>): Boolean {
    if (!AdSdkInitializer.checkAdPermission(config.adType())) return false
    val adType = config.adType()
    return if (adType != null && adType == 1) {
        handler.loadPangleReward(fragmentActivity, activityRef, config.slotId())
        true
    } else if (adType != null && adType == 2) {
        handler.loadGdtReward(fragmentActivity, activityRef, config.slotId())
        true
    } else {
        false
    }
}
