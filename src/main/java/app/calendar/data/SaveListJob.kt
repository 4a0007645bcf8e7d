package app.calendar.data

import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the given project list to the session manager.
 * @param data The project list.
 */
suspend fun CoroutineScope.saveListJob(data: List<Any>?) {
    // The list, null included, goes unchanged to sortProjects.
    SessionManager.getInstance().sortProjects(data)
}
