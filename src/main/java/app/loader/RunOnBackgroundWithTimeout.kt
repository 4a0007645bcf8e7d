package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs run through runOnBackground and gives up on it after timeoutMillis. Exceptions from run end
 * in runOnBackground's catch, so none reach the caller.
 */
suspend fun runOnBackgroundWithTimeout(timeoutMillis: Long, run: suspend CoroutineScope.() -> Unit) {
    withTimeoutOrNull(timeoutMillis) {
        runOnBackground(run)
    }
}
