package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine block that loads the shift work [melnoBexId] into [viewModel] (see [LoadDayStateTask]). */
class LoadMelnoBexTask(
    private val melnoBexId: Long,
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadDayStateTask(melnoBexId, viewModel).run()
}
