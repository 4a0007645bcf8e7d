/*
 * Saves the alarms built by the form. It chooses between an in-place edit, a replace and a fresh
 * insert from vo.oldEntity and the alarm count. Results go out through postState, with 3 for an
 * edit and 1 otherwise.
 */
package app.alarm2

import app.ads.BaseViewModel.defaultProject
import app.alarm.entity.AlarmClockEntity
import app.sync.SessionManager
import app.event.ChangeUiEvent
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun AlarmViewModel.saveAlarms(
    vo: AddAlarmClockVo,
    alarms: ArrayList<AlarmClockEntity>,
) {
    val oldEntity = vo.oldEntity
    val projectId = if (oldEntity != null) {
        // also yields the old project id whatever the block ends with. Because also is inline, the
        // return inside it exits saveAlarms.
        oldEntity.projectId.also { pid ->
            if (alarms.size == 1) {
                val inserted = alarms.first().apply {
                    id = oldEntity.id
                    createAt = oldEntity.createAt
                    lastInsertTime = oldEntity.lastInsertTime
                    nextAlertTime = oldEntity.nextAlertTime
                    refRemoteId = oldEntity.refRemoteId
                    status = oldEntity.status
                    order = oldEntity.order
                }
                val project = SessionManager.findProjectById(oldEntity.projectId)
                if (project == null) {
                    postState(3, false)
                } else {
                    val bol = project.updateAlarmClock(oldEntity, inserted)
                    postState(3, bol)
                }

                LiveEventBus.get("change_ui", ChangeUiEvent::class.java).post(ChangeUiEvent(null, 0, 9))
                return
            } else {
                // With zero or several alarms the old alarm is removed from its project, and the
                // new ones are added under the same project id below.
                val project = SessionManager.findProjectById(oldEntity.projectId)
                if (project != null) {
                    project.deleteAlarmById(oldEntity.id)
                }
                pid
            }

        }
    } else {
        0L
    }
    // No old entity gives 0, so new alarms go to the default project.
    if (projectId <= 0) {
        val default = defaultProject(this@saveAlarms)
        val bol = default.applyAlarmUpdates(alarms)
        postState(1, bol)
    } else {
        val project = SessionManager.findProjectById(projectId)
        if (project == null) {
            postState(1, false)
        } else {
            val bol = project.applyAlarmUpdates(alarms)
            postState(1, bol)
        }
    }

}
