/*
 * Checks readiness for the request's ad type, then starts a splash load through Pangle (type 1) or
 * GDT (type 2) for the request's slot. It returns true only when a load was started. The class
 * runs this as the block for showSplashBlocking.
 */
package ad

import app.model.AdRequest
import android.content.Context
import java.lang.ref.WeakReference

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

/** [showAdWeak] as the block that AdController.showSplashBlocking runs. */
class AdShowWeakCoroutine(
    private val config: AdRequest, private val handler: AdController, private val context: Context,
    private val activityRef: WeakReference<*>, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    /**
     * The scope and the completion are not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = showAdWeak(config, handler, context, activityRef)
}
