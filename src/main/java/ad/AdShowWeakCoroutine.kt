package ad

import app.model.AdRequest
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Waits for the matching SDK to be ready, then starts a splash load for type 1 or 2.
 */
suspend fun showAdWeak(config: AdRequest, handler: AdController, context: Context, activityRef: WeakReference<*>): Boolean {
    if (!AdSdkInitializer.checkAdPermission(config.adType())) return false
    val type = config.adType()
    return if (type != null && type == 1) {
        handler.loadPangleSplash(context, activityRef, config.slotId())
        true
    } else if (type != null && type == 2) {
        handler.loadGdtSplash(context, activityRef, config.slotId())
        true
    } else false
}
