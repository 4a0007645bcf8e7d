/*
 * Calls countTasksBetween for each entity in list order, passing its id as both bounds; the counts
 * are not kept.
 */
package app.sync

import app.alarm.entity.AlarmClockEntity
import app.util3.AppUtils

suspend fun syncTimeRanges(items: List<AlarmClockEntity>) {
    items.forEach { entity ->
        AppUtils.getQueries().alarmClockDao.countTasksBetween(entity.getId(), entity.getId())
    }
}
