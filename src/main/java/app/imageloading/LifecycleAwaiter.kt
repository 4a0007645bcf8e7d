/*
 * Suspends a coroutine until a Lifecycle is started, using a temporary observer built around the
 * continuation and removed again once the wait ends.
 */
package app.imageloading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

internal object LifecycleAwaiter {
    /** Suspends until [lifecycle] reaches at least [Lifecycle.State.STARTED]. */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        // Fast path: no observer is added when the state is already STARTED or later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // Held outside the suspend block so the finally clause can remove the observer.
        var observerRef: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine { cont ->
                val observer = ResumeOnStateObserver(cont)
                observerRef = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // Runs on normal resume and on cancellation alike, so the observer never outlives the
            // wait.
            observerRef?.let { lifecycle.removeObserver(it) }
        }
    }
}
