/*
 * Loads two parts of a month page at the same time inside the caller's scope. It waits for both
 * and then emits them together as one HomeCalendarVo.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.date.DateUtils
import app.util4.toListItem
import app.vo.MonthNoteVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class NoteListLiveLoader(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val scope: LiveDataScope<HomeCalendarVo>,
    private val timestamp: Long,
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val firstMonthDate = DateUtils.firstDayOfMonth(pageIndex, pageSize)
        val alarmDeferred = coroutineScope.async {
            QueryRecordsPage(pageIndex, pageSize, timestamp).run()
        }
        val monthDeferred = coroutineScope.async {
            LoadDateCount(firstMonthDate, timestamp).run()
        }
        // awaitAll suspends until both finish and rethrows the first failure, so the await calls
        // below return finished results without waiting again.
        listOf(alarmDeferred, monthDeferred).awaitAll()

        // When LoadDateCount yields null, a placeholder MonthNoteVo for the first day of the
        // month, with null fields, is emitted instead.
        val monthData =
            monthDeferred.await()?.let { data ->
                data.toListItem()
            } ?: MonthNoteVo(firstMonthDate, pageIndex, pageSize, null, null, null, 104)

        scope.emit(
            HomeCalendarVo(
                timestamp,
                pageIndex,
                pageSize,
                alarmDeferred.await() as List<*>,
                monthData
            )
        )
    }
}
