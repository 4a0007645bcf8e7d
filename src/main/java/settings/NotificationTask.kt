package settings

import app.alarm.support.AlarmNotifier
import com.melnolia.pbzs.AppContext
import keepalive.AlarmServiceType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when the shift notification is switched on: starts the alarm service that shows it. */
class NotificationTask(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlarmNotifier.startForegroundAlarm(AppContext.instance, AlarmServiceType.ALARM)
    }
}
