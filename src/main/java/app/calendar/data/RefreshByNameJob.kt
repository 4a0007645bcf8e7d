package app.calendar.data

import kotlin.coroutines.Continuation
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

/** The coroutine block that adds a project by name, in the form the Java callers construct (with the trailing continuation). */
class RefreshByNameJob(private val projectName: String, private val screen: BaseCalendarScreen, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.refreshByNameJob(projectName, screen)
}
