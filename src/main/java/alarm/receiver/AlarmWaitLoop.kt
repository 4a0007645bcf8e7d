/*
 * Waits for the session to become ready and then reapplies the app alarm once. The wait gives up
 * after sixteen one-second ticks. A null context makes it wait out every tick without acting.
 * AlarmWaitLoop wraps this as a coroutine block.
 */
package alarm.receiver

import android.content.Context
import app.alarm3.AppAlarmHelper
import timber.log.Timber
import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun alarmWaitLoop(context: Context?) {
    // Each of the sixteen passes sleeps before it checks, so the first check comes after one
    // second and the last after about sixteen.
    for (i in 0..15) {
        delay(1000)
        if (SessionManager.isReady() && context != null) {
            AppAlarmHelper.reApplyAppAlarm(context)
            break
        }
        Timber.d("----AlarmWorkReceiver---wait next ${i}")
    }
}

/** The boot wait loop as the coroutine block that AppUtils.launchWithDelay runs. */
class AlarmWaitLoop(private val context: Context?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        alarmWaitLoop(context)
        return Unit
    }
}
