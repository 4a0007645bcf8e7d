package app.sync

import app.widget4.CalendarSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.LiveEventUtils

suspend fun notifyChangeUi() {
    val lineStyleStore = CalendarSettings.lineStyleStore
    CalendarSettings.clearLegacyHomeStyle()
    for (project in SessionManager.projectList) {
        project.refreshAlarmsLocked()
    }
    // Posted last, after the legacy style is cleared and every project's alarms refresh.
    LiveEventUtils.post(LiveEventBus.get("change_ui", ChangeUiEvent::class.java), "get(...)", 0, 10, 3)
}
