/*
 * Returns the possibly null MonthNoteEntity that monthNoteDao.queryDatedEvents gives for the
 * stored date and timestamp.
 */
package app.home

import app.util3.AppUtils
import java.util.Date

class LoadDateCount(
    private val date: Date,
    private val timestamp: Long,
) {
    suspend fun run(): app.alarm.entity.MonthNoteEntity? {
        val queries = AppUtils.getQueries()
        return queries.monthNoteDao.queryDatedEvents(date, timestamp)
    }

}
