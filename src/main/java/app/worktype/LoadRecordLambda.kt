/*
 * Loads the work type with the given id and returns without posting when none exists. Otherwise it
 * posts an AddWorkVo built from it to host.addWorkVo, with workTimeType 1 becoming true.
 */
package app.worktype

import app.util3.AppUtils

suspend fun loadRecordLambda(id: Long, host: AddWorkTypeViewModel) {
    val entity = AppUtils.getQueries().workTypeDao.queryTypeByTime(id)
    if (entity == null) return
    val addWorkVo = AddWorkVo(
        entity.name,
        entity.color,
        entity.workTimeType == 1,
        entity.workStartTime,
        entity.workEndTime,
        entity.hourSalary,
        entity.restDuration,
        entity
    )
    host.addWorkVo.postValue(addWorkVo)
}
