package alarm.receiver

import android.content.Context
import app.alarm3.AppAlarmHelper
import app.log.Logger2
import app.sync.SessionManager
import kotlinx.coroutines.delay

suspend fun alarmWaitLoop(context: Context?) {
    // Up to 16 one-second tries; with a null context it just waits them all out.
    for (i in 0..15) {
        delay(1000)
        if (SessionManager.isReady() && context != null) {
            AppAlarmHelper.reApplyAppAlarm(context)
            break
        }
        Logger2.debug("----AlarmWorkReceiver---wait next ${i}")
    }
}
