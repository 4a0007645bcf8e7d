package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine block that saves the shift work being set up (see [CalendarSyncCheckJob]). */
class SubmitMelnoBexBlock(
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CalendarSyncCheckJob(viewModel).run()
}
