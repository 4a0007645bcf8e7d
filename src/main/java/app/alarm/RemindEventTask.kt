/*
 * Copies the reminder with its remind time set to now plus the delay and passes the copy to
 * AppAlarmHelper.addEvent, returning its result.
 */
package app.alarm

import app.alarm3.AppAlarmHelper
import app.alarm3.RemindEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Snooze: schedules the ringing reminder [event] again, [delayMillis] from now. */
class RemindEventTask(
    private val event: RemindEvent,
    private val delayMillis: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * For example, a delay of 300000 ms at time T sets the remind time to T + 300000.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        AppAlarmHelper.addEvent(RemindEvent.withRemindTime(event, System.currentTimeMillis() + delayMillis))
}
