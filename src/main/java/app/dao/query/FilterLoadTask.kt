package app.dao.query

import app.alarm.entity.MelnoBexEntity

internal class FilterLoadTask(
    private val repository: WorkRepository,
    private val filter: MelnoBexEntity
) {
    /**
     * Hands the entity to melnoBexDao.insertWorkType and returns its result unchanged.
     */
    suspend fun execute(): Any? =
        repository.melnoBexDao.insertWorkType(filter)
}
