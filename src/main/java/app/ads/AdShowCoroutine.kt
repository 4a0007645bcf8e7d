package app.ads

import ad.showAdFragment
import app.model.AdRequest
import app.sync.AdManager
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/**
 * Starts the reward video of the configured slot through the controller's loader; the ad reports
 * back to the controller (a SyncView). When no load could start, the waiting dialog is closed.
 */
class AdShowCoroutine(private val controller: AdController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = controller.loader ?: return
        val request = AdManager.getCurrentConfig().extraRequest ?: AdRequest.DEFAULT
        if (!showAdFragment(request, loader, controller.activity, WeakReference(controller))) {
            controller.showContent(0)
        }
    }
}
