package app.calendar.data

import kotlin.coroutines.Continuation
import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Removes a project by its ID.
 * @param projectId The ID of the project to delete.
 */
suspend fun CoroutineScope.deleteRecordJob(projectId: Long) {
    // Only removes the project; no message is posted to any screen.
    SessionManager.getInstance().removeProject(projectId)
}

/** The coroutine block that deletes a project, in the form the Java callers construct (with the trailing continuation). */
class DeleteRecordJob(private val projectId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.deleteRecordJob(projectId)
}
