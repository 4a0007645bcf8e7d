/*
 * Forwards the work detail entity to workDetailDao.queryByBlockOnly and returns whatever that call
 * yields.
 */
package app.dao.query

import app.alarm.entity.WorkDetailEntity

internal class OptionSyncTask(
    private val repository: WorkRepository,
    private val option: WorkDetailEntity
) {
    suspend fun execute(): Any? =
        repository.workDetailDao.queryByBlockOnly(option)
}
