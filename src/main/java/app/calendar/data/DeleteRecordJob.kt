package app.calendar.data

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
