package app.home

import androidx.lifecycle.LiveDataScope
import app.date.DateUtils
import app.util4.AppUtil
import app.vo.MonthNoteVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class NoteListLiveLoader(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val scope: LiveDataScope<SettingsFragment>,
    private val timestamp: Long,
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        // pageIndex and pageSize are passed on as the year and month of the emitted result.
        val firstMonthDate = DateUtils.firstDayOfMonth(pageIndex, pageSize)
        val alarmDeferred = coroutineScope.async {
            AlarmClockViewModel(pageIndex, pageSize, timestamp).load(this)
        }
        val monthDeferred = coroutineScope.async {
            LoadDateCount(firstMonthDate, timestamp).load(this)
        }
        // Both loads run at once. If either throws, awaitAll throws and nothing is emitted.
        listOf(alarmDeferred, monthDeferred).awaitAll()

        // A null month result falls back to an empty MonthNoteVo for firstMonthDate, so monthData
        // is never null.
        val monthData =
            monthDeferred.await()?.let { data ->
                AppUtil.getMonthlySchedule(data)
            } ?: MonthNoteVo(monthDate = firstMonthDate, year = pageIndex, month = pageSize)

        scope.emit(
            SettingsFragment(
                projectId = timestamp,
                year = pageIndex,
                month = pageSize,
                alarmData = alarmDeferred.await(),
                monthData = monthData
            )
        )
    }
}
