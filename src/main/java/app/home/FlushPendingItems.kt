/*
 * Applies each alarm clock in the sending list through CalendarManager.applyAlarmClocks with both
 * flags true. Only after that loop ends does it call alarmClockDao.deleteTasksBetween(id, 0) for
 * each pending item, using 0 for a null id. Neither list is changed, and an empty list makes its
 * loop do nothing.
 */
package app.home

import app.alarm3.CalendarManager
import app.util3.AppUtils
import app.vo.AlarmClockVo

class FlushPendingItems(
    private val sendingItems: ArrayList<AlarmClockVo>,
    private val pendingItems: ArrayList<AlarmClockVo>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        var iterator: Iterator<*> = sendingItems.iterator()

        while (iterator.hasNext()) {
            val it = iterator.next() as AlarmClockVo
            val calendarManager = CalendarManager.getDefault()
            calendarManager.applyAlarmClocks(it.entity, true, true)
        }

        iterator = pendingItems.iterator()

        while (iterator.hasNext()) {
            val it = iterator.next() as AlarmClockVo
            val queries = AppUtils.getQueries()
            val alarmId = it.entity.id ?: 0L
            queries.alarmClockDao.deleteTasksBetween(alarmId, 0L)
        }
    }
}
