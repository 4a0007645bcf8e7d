package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Each time the host screen is resumed (e.g. back from a reward video) the reward toast is shown if a reward was recorded. */
class AdSetupCoroutine(private val controller: AdController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        controller.host.repeatOnLifecycle(Lifecycle.State.RESUMED, RewardToastCoroutine(controller, null) as (suspend CoroutineScope.() -> Unit))
}
