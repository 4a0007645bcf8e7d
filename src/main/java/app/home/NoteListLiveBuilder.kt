/*
 * Emits one HomeCalendarVo for the current project's month into a LiveData builder. A forced load
 * hands the work to NoteListLiveLoader. A normal load reads the month calendar and emits it with
 * null month data.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import app.sync.CalendarUtils
import app.sync.SessionManager
import kotlinx.coroutines.coroutineScope

class NoteListLiveBuilder(
    private val force: Boolean,
    private val year: Int,
    private val month: Int,
) {
    suspend fun LiveDataScope<HomeCalendarVo>.build() {
        val project = SessionManager.currentProject()
        val projectId = project.entity.id
        if (force) {
            // Because of coroutineScope, build waits until the loader's async children have
            // finished and its emit is done.
            coroutineScope {
                NoteListLiveLoader(year, month, this@build, projectId).load(this)
            }
        } else {
            val calendarVo = CalendarUtils.DEFAULT_INSTANCE.loadMonthCalendar(year, month, projectId)
            emit(
                HomeCalendarVo(
                    projectId,
                    year,
                    month,
                    calendarVo,
                    null
                )
            )
        }
    }
}
