package app.loader

import T5.A_2
import T5.y_2

/**
 * Exceptions from run end in runOnBackground's catch, so none reach the caller.
 */
suspend fun delayedBackgroundRun(delayMillis: Long, run: suspend y_2.() -> Unit) {
    A_2.A(delayMillis) {
        runOnBackground(run)
    }
}
