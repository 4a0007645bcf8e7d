/*
 * For each list element, calls countTasksBetween and discards the returned value.
 */
package app.dao.query

import app.alarm.entity.AlarmClockEntity

internal class RangeUpdateTask(
    private val list: List<Any>,
    private val source: TaskDao
) {
    suspend fun execute() {
        list.forEach { mergeTask ->
            val start = (mergeTask as AlarmClockEntity).id
            val end = mergeTask.id
            source.countTasksBetween(start, end)
        }
    }
}
