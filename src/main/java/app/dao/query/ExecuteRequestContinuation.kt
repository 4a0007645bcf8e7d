/*
 * Suspending extension that forwards an alarm entity to alarmClockDao.updateTask.
 */
package app.dao.query

import app.alarm.entity.AlarmClockEntity

suspend fun WorkRepository.updateTask(alarm: AlarmClockEntity) =
    alarmClockDao.updateTask(alarm)
