/*
 * Forwards the work type entity to workTypeDao.queryBlockAsync and returns its result directly.
 */
package app.dao.query

import app.alarm.entity.WorkTypeEntity

internal class PayloadSaveTask(
    private val repository: WorkRepository,
    private val payload: WorkTypeEntity
) {
    suspend fun execute(): Any? =
        repository.workTypeDao.queryBlockAsync(payload)
}
