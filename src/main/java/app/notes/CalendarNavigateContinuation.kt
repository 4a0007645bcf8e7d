/*
 * Loads notes for the month a Calendar points to. Calendar.MONTH counts from zero, so a calendar
 * set to March (value 2) requests month 3.
 */
package app.notes

import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class CalendarNavigateContinuation(
    val viewModel: NoteListViewModel,
    val calendar: Calendar
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        viewModel.loadCurrentNotes(
            year,
            month
        )
    }
}
