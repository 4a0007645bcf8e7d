package app.task

import app.deferred.SwitchLambda
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class SuspendTaskRunner(
    val host: Progress,
    val requestRunner: Options,
    val sourceFlow: Semaphore,
    val listener: TaskListener
) {
    suspend fun load(): Failure {
        // Holds a sourceFlow permit for the blocking load; finally returns it on failure or
        // cancellation too.
        sourceFlow.acquire()
        try {
            return runInterruptible(EmptyCoroutineContext, SwitchLambda(2, this)) as Failure
        } finally {
            sourceFlow.release()
        }
    }
}
