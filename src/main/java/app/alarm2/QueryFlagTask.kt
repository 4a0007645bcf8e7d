/*
 * Looks up the project with this id and returns what deleteAlarmById(value) gives, or null if
 * SessionManager finds no project.
 */
package app.alarm2

import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

// 查询标志
internal class QueryFlagTask(val id: Long, val value: Long) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val project = SessionManager.instance.findProjectById(id)
        return project?.deleteAlarmById(value)
    }
}
