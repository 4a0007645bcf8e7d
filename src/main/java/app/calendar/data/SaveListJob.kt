package app.calendar.data

import kotlin.coroutines.Continuation
import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the given project list to the session manager.
 * @param data The project list.
 */
suspend fun CoroutineScope.saveListJob(data: List<Any>?) {
    // The list, null included, goes unchanged to sortProjects.
    SessionManager.getInstance().sortProjects(data as List<Long>)
}

/** The coroutine block that saves the project list in its new order, in the form the Java callers construct (with the trailing continuation). */
class SaveListJob(private val data: List<Any>?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveListJob(data)
}
