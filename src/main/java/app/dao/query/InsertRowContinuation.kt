/*
 * Suspending extension that passes a work type entity to workTypeDao.queryTypeBlock.
 */
package app.dao.query

import app.alarm.entity.WorkTypeEntity

suspend fun WorkRepository.saveShiftWorksRecord(type: WorkTypeEntity) =
    workTypeDao.queryTypeBlock(type)
