/*
 * Deletes a month note through the project found by its projectId, then reloads the year currently
 * shown in NotesViewModel.events. The reload happens only when the deletion returns true, so a
 * missing project or a failed delete leaves the view unchanged.
 */
package app.notes

import app.alarm.entity.MonthNoteEntity
import app.util3.AppUtils
import kotlinx.coroutines.CoroutineScope
import app.sync.SessionManager

class ReloadContinuation(
    val source: MonthNoteEntity,
    val owner: NotesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val noteSource = SessionManager.findProjectById(source.projectId)
        val updated = if (noteSource == null) false else noteSource.deleteMonthNote(source)
        if (updated) {
            val value = owner.events.value as YearNotesVo?
            if (value != null) {
                owner.loadNotes(value.currentYear)
            }
        }
    }
}
