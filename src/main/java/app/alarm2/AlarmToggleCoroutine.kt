/*
 * Switches one stored alarm on or off. It rereads the alarm by the item's id, sets status to 1 or
 * 0, and writes it back through its project, passing the same object as both old and new.
 */
package app.alarm2

import app.sync.SessionManager
import app.event.ChangeUiEvent
import app.db.DatabaseHolder
import app.vo.AlarmClockVo
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun toggleAlarm(
    item: AlarmClockVo,
    isChecked: Boolean,
    changeUI: Boolean,
) {
    val alarm = DatabaseHolder.queries.alarmClockDao.deleteTaskById(item.entity.id)
        ?: return

    alarm.status = if (isChecked) 1 else 0

    val project = SessionManager.findProjectById(item.entity.projectId)
    val bol =  project?.updateAlarmClock(alarm, alarm)
    // A missing project leaves bol null, so the UI event fires only after a successful update and
    // only when changeUI asks for it.
    if (bol == true && changeUI) {
        LiveEventBus.get("change_ui", ChangeUiEvent::class.java).post(ChangeUiEvent(null, 0, 9))
    }
}

/** [toggleAlarm] as the coroutine block that the view model launches. */
class AlarmToggleCoroutine(
    private val item: AlarmClockVo,
    private val isChecked: Boolean,
    private val changeUI: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggleAlarm(item, isChecked, changeUI)
}
