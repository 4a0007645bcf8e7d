package app.batchdelete

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine block that loads the records between two dates for batch deletion (see [LoadDataLambda]). */
class LoadResultTask(
    private val viewModel: TimelineViewModel,
    private val startTime: Long,
    private val endTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadDataLambda(viewModel, startTime, endTime).invoke(scope)
}
