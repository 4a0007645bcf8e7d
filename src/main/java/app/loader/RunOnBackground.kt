package app.loader

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Returns null when run fails; the failure is only logged.
suspend fun <T> CoroutineScope.runOnBackground(run: suspend CoroutineScope.() -> T): T? {
    val start = System.currentTimeMillis()
    return try {
        run().also {
            // Timing is logged only when run completes.
            Timber.d("runOnBackground---time: ${(System.currentTimeMillis() - start)}ms   ${Thread.currentThread()}")
        }
    } catch (t: Throwable) {
        Timber.d("run error: $t")
        Timber.e(t)
        // With a nullable T, a null result from run looks the same as a failure.
        null
    }
}
