package app.calendar.data

import kotlin.coroutines.Continuation
import app.home.postMessage
import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the project current by ID, then posts message 3 to the screen.
 * @param projectId The ID of the project.
 * @param fMcp The screen to notify.
 */
suspend fun CoroutineScope.refreshByIdJob(projectId: Long, fMcp: BaseCalendarScreen) {
    // Message 3 is posted only after verifyProject returns without throwing.
    SessionManager.getInstance().verifyProject(projectId)
    fMcp.postMessage(3)
}

/** The coroutine block that switches to a project by id, in the form the Java callers construct (with the trailing continuation). */
class RefreshByIdJob(private val projectId: Long, private val screen: BaseCalendarScreen, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.refreshByIdJob(projectId, screen)
}
