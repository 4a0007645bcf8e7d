package app.loader

import kotlinx.coroutines.CoroutineScope
import app.logging.Logger2

// Returns null when run fails; the failure is only logged.
suspend fun <T> CoroutineScope.runOnBackground(run: suspend CoroutineScope.() -> T): T? {
    val start = System.currentTimeMillis()
    return try {
        run().also {
            // Timing is logged only when run completes.
            Logger2.logDebug("runOnBackground---time: ${(System.currentTimeMillis() - start)}ms   ${Thread.currentThread()}")
        }
    } catch (t: Throwable) {
        Logger2.logDebug("run error: $t")
        Logger2.logError(t)
        // With a nullable T, a null result from run looks the same as a failure.
        null
    }
}
