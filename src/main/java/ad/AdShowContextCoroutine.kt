/*
 * Checks that the SDK for the request's ad type is ready, then starts a full-screen video load for
 * type 1 or a GDT interaction load for type 2. It returns true once a load is started, not once an
 * ad is shown. The class wraps this as the coroutine block the controller runs.
 */
package ad

import app.model.AdRequest
import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

suspend fun showAdContext(config: AdRequest, handler: AdController, context: Context, activityRef: WeakReference<*>, allowReturn: Boolean): Boolean {
    if (!AdSdkInitializer.checkAdPermission(config.adType())) return false
    val adType = config.adType()
    return if (adType != null && adType == 1) {
        handler.loadFullScreenVideo(context, activityRef, allowReturn)
        true
    } else if (adType != null && adType == 2) {
        // The GDT interaction path needs an Activity; any other Context returns false without
        // loading.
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

/** [showAdContext] as the block that AdController.showInteractionBlocking runs. */
class AdShowContextCoroutine(
    private val config: AdRequest, private val handler: AdController, private val context: Context,
    private val activityRef: WeakReference<*>, private val allowReturn: Boolean, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    /**
     * The scope and the completion are not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = showAdContext(config, handler, context, activityRef, allowReturn)
}
