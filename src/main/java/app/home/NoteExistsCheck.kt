/*
 * Looks up a project by the given id and passes the note's entity to its processAlarmGroup. It
 * returns null when no project matches. The note's entity must be non-null, or the !! throws.
 */
package app.home

import app.sync.SessionManager
import app.vo.MonthNoteVo

class NoteExistsCheck(
    private val noteId: Long,
    private val note: MonthNoteVo
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form MonthNoteClickHandler launches: a suspend block with an unused completion. */
    constructor(noteId: Long, note: MonthNoteVo, completion: kotlin.coroutines.Continuation<*>?) : this(noteId, note)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { check() }

    suspend fun check(): Boolean? {
        val project = SessionManager.findProjectById(noteId) ?: return null
        return project.processAlarmGroup(note.entity!!)
    }
}
