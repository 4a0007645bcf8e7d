package app.home

import app.sync.SessionManager
import app.vo.MonthNoteVo

class NoteExistsCheck(
    private val noteId: Long,
    private val note: MonthNoteVo
) {
    /**
     * Returns null when no project matches noteId. Otherwise it returns processAlarmGroup's
     * result.
     */
    suspend fun check(): Boolean? {
        val project = SessionManager.findProjectById(noteId) ?: return null
        return project.processAlarmGroup(note.entity!!)
    }
}
