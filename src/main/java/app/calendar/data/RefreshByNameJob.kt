package app.calendar.data

import app.home.postMessage
import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a project by name, then posts message 1 to the screen.
 * @param projectName The name of the project.
 * @param s The screen to notify.
 */
suspend fun CoroutineScope.refreshByNameJob(projectName: String, s: BaseCalendarScreen) {
   // Message 1 is posted only after addProject returns without throwing.
   SessionManager.getInstance().addProject(projectName)
    s.postMessage(1)
}
