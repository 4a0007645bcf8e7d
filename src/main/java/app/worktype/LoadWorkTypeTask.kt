package app.worktype

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine block that loads the work type [id] for editing (see [loadRecordLambda]). */
class LoadWorkTypeTask(
    private val id: Long,
    private val viewModel: AddWorkTypeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRecordLambda(id, viewModel)
}
