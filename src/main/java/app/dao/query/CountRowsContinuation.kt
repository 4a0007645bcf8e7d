/*
 * Suspending WorkRepository extension that forwards a work detail to
 * workDetailDao.queryByBlockAlt.
 */
package app.dao.query

import app.alarm.entity.WorkDetailEntity

suspend fun WorkRepository.saveHolidayRecord(detail: WorkDetailEntity) =
    workDetailDao.queryByBlockAlt(detail)
