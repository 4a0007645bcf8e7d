/*
 * Builds a twelve-month list for one year and posts it to NotesViewModel.events, together with the
 * range of years that can be selected. Notes stored between January 1 and December 31 of that year
 * are keyed by month. A month without a note gets a placeholder MonthNoteVo only if that month is
 * not yet in the future. The year range is widened by the first and last dates returned for
 * offset.
 */
package app.notes

import app.alarm2.ItemComparator
import app.common.DateUtils
import app.util4.toListItem
import app.provider.Repositories
import app.vo.MonthNoteVo
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class YearLoadContinuation(
    val year: Int,
    val offset: Long,
    val viewModel: NotesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val today = Calendar.getInstance()
        val actualToday = today.get(Calendar.YEAR)
        val actualMonth = today.get(Calendar.MONTH) + 1

        // Moves the calendar to midnight on January 1 of year. Adding a year and subtracting a day
        // then leaves end at 00:00 on December 31.
        today.set(Calendar.YEAR, year)
        today.set(Calendar.MONTH, 0)
        today.set(Calendar.DAY_OF_MONTH, 1)
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val start = today.time
        today.add(Calendar.YEAR, 1)
        today.add(Calendar.DAY_OF_MONTH, -1)
        val end = today.time
        Pair(start, end)

        val notes = Repositories.noteRepository().monthNoteDao.queryNotesBetween(start, end, offset)
        val items = notes.map { it.toListItem() }
        // If several notes share a month, associateBy keeps the last one.
        val byMonth = items.associateBy { it.month }

        // Resets the calendar to start, so each placeholder is dated the first of its month at
        // midnight.
        today.time = start
        val months = ArrayList<MonthNoteVo>()
        for (month in 1 until 13) {
            val item = byMonth[month]
            if (item != null) {
                months.add(item)
            } else if (if (year > actualToday) month == 1 else year != actualToday || month <= actualMonth) {
                // Future years only get January; the current year gets months up to now.
                today.set(Calendar.MONTH, month - 1)
                months.add(MonthNoteVo(today.time, year, month, null, null, null, 104))
            }
        }

        val span = Repositories.noteRepository().monthNoteDao.queryNotesByRemoteId(offset)
        // minYear is two years before the earlier of now and the first note, and it is raised to
        // 2020 if it falls below. For example, a first note five years back gives seven years back
        // before that clamp. maxYear is the later of now and the last note.
        var minYear = DateUtils.currentYear() - 2
        val first = span?.begin
        if (first != null) {
            today.time = first
            minYear = Math.min(today.get(Calendar.YEAR) - 2, minYear)
        }
        var maxYear = DateUtils.currentYear()
        val last = span?.end
        if (last != null) {
            today.time = last
            maxYear = Math.max(today.get(Calendar.YEAR), maxYear)
        }
        val years = Pair(Math.max(2020, minYear), maxYear)

        viewModel.events.postValue(
            YearNotesVo(year, months.sortedWith(ItemComparator(6)), years)
        )
    }
}
