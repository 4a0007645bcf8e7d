/*
 * Finds the project by id through SessionManager and returns its deleteAlarmById(value) result, or
 * null when no project matches.
 */
package app.alarm2

import app.sync.SessionManager
import kotlinx.coroutines.CoroutineScope

// 查询标志
internal class QueryFlagCopyTask(
    val id: Long,
    val value: Long
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val project = SessionManager.instance.findProjectById(id)
        return project?.deleteAlarmById(value)
    }
}
