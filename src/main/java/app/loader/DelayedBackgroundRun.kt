package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Exceptions from run end in runOnBackground's catch, so none reach the caller.
 */
suspend fun delayedBackgroundRun(delayMillis: Long, run: suspend CoroutineScope.() -> Unit) {
    withTimeoutOrNull(delayMillis) {
        runOnBackground(run)
    }
}
