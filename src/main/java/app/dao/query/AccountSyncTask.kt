/*
 * Passes the stored alarm clock entity to alarmClockDao.saveTask and returns its result.
 */
package app.dao.query

import app.alarm.entity.AlarmClockEntity

internal class AccountSyncTask(
    private val repository: WorkRepository,
    private val account: AlarmClockEntity
) {
    suspend fun execute(): Any? =
        repository.alarmClockDao.saveTask(account)
}
