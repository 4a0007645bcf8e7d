package app.calendar.data

import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Renames an existing project.
 * @param projectId The ID of the project to rename.
 * @param newName The new name to assign to the project.
 */
suspend fun CoroutineScope.updateRecordJob(projectId: Long, newName: String) {
    // Only renames the project; unlike the refresh jobs, nothing is posted afterwards.
    SessionManager.getInstance().renameProject(projectId, newName)
}
