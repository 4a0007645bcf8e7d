package app.dao.query

import app.alarm.entity.MelnoBexEntity

/**
 * Forwards to melnoBexDao.saveWorkType; the inferred return type follows that call.
 */
suspend fun WorkRepository.saveWorkType(melnoBex: MelnoBexEntity) =
    melnoBexDao.saveWorkType(melnoBex)
