package app.calendar.data

import kotlin.coroutines.Continuation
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

/** The coroutine block that renames a project, in the form the Java callers construct (with the trailing continuation). */
class UpdateRecordJob(private val projectId: Long, private val newName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateRecordJob(projectId, newName)
}
