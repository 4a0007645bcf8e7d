package app.home

import app.vo.AlarmClockVo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine block that applies re-read alerts to the system calendar (see [FlushPendingItems]). */
class ShiftViewModel(
    private val sendingItems: ArrayList<AlarmClockVo>,
    private val pendingItems: ArrayList<AlarmClockVo>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlushPendingItems(sendingItems, pendingItems).invoke()
}
