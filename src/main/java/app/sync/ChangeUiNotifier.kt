/*
 * Clears the legacy home style, refreshes each session project's alarms, then broadcasts a UI
 * change event.
 */
package app.sync

import app.event.ChangeUiEvent
import app.widget4.CalendarSettings
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun notifyChangeUi() {
    val lineStyleStore = CalendarSettings.lineStyleStore
    CalendarSettings.clearLegacyHomeStyle()
    for (project in SessionManager.projectList) {
        project.refreshAlarmsLocked()
    }
    // Posted last, after the style and alarms are updated.
    LiveEventBus.get("change_ui", ChangeUiEvent::class.java).post(ChangeUiEvent(null, 0, 10))
}
