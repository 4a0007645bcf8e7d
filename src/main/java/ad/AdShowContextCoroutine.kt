package ad

import app.model.AdRequest
import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Type 1 loads a full-screen video, type 2 a GDT interaction.
 */
suspend fun showAdContext(config: AdRequest, handler: AdController, context: Context, activityRef: WeakReference<*>, allowReturn: Boolean): Boolean {
    if (!AdSdkInitializer.checkAdPermission(config.adType())) return false
    val adType = config.adType()
    return if (adType != null && adType == 1) {
        handler.loadFullScreenVideo(context, activityRef, allowReturn)
        true
    } else if (adType != null && adType == 2) {
        // The GDT interaction needs an Activity; any other context returns false.
        if (context is Activity) {
            handler.loadGdtInteraction(context, activityRef, allowReturn)
            true
        } else {
            false
        }
    } else {
        false
    }
}
