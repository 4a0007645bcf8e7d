/*
 * Passes the stored page index, page size and since value to
 * CalendarUtils.getDefault().loadMonthCalendar and returns its Serializable result unchanged.
 */
package app.home

import app.sync.CalendarUtils
import java.io.Serializable

class QueryRecordsPage(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val since: Long,
) {
    suspend fun run(): Serializable {
        return CalendarUtils.getDefault()
            .loadMonthCalendar(this.pageIndex, this.pageSize, this.since)
    }
}
