/*
 * Passes the month note to monthNoteDao.deleteNote and returns that call's result.
 */
package app.dao.query

import app.alarm.entity.MonthNoteEntity

internal class PlanFetchTask(
    private val repository: WorkRepository,
    private val plan: MonthNoteEntity
) {
    suspend fun execute(): Any? =
        repository.monthNoteDao.deleteNote(plan)
}
