/*
 * Runs one decode step while holding a permit of a shared Semaphore, limiting how many run at
 * once.
 */
package app.task

import app.deferred.SwitchLambda
import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class SuspendTaskRunner(
    val host: ImageSource,
    val requestRunner: Options,
    val sourceFlow: Semaphore,
    val listener: ExifOrientationPolicy
) {
    suspend fun load(): DecodeResult {
        sourceFlow.acquire()
        try {
            // runInterruptible lets cancellation interrupt the blocking work; the finally returns
            // the permit on success, exception or cancellation.
            return runInterruptible(EmptyCoroutineContext, SwitchLambda(2, this)) as DecodeResult
        } finally {
            sourceFlow.release()
        }
    }
}
