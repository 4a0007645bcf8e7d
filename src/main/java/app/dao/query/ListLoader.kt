/*
 * Inserts the given items, cast to WorkTypeEntity, through workTypeDao.
 */
package app.dao.query

import app.alarm.entity.WorkTypeEntity

class ListLoader(private val host: WorkRepository, private val items: List<Any?>) {
    suspend fun load(): Any? = host.workTypeDao.insertTypes(items as List<WorkTypeEntity>)
}
