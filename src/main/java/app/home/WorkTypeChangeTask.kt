package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine block run after a day's work type changed (see [SyncTimestampJob]). */
class WorkTypeChangeTask(
    private val fragment: HomeFragment,
    private val workTypeId: Long,
    private val oldWorkTypeId: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SyncTimestampJob(fragment, workTypeId, oldWorkTypeId).invoke()
}
