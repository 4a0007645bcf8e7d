package app.calendar.data

import androidx.lifecycle.LiveDataScope
import app.sync.CalendarUtils
import app.sync.SessionManager
import kotlin.coroutines.Continuation

/** Emits the week rows of [month] (1-based) of [year] for the current project (the share page draws them). */
class MonthStatFlow(
    private val year: Int,
    private val month: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<List<List<app.vo.CalendarVo>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<List<app.vo.CalendarVo>>>) {
        scope.emit(CalendarUtils.loadMonthCalendar(year, month, SessionManager.currentProject().entity.id))
    }
}
