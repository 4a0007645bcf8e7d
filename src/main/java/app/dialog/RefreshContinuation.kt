package app.dialog

import app.vo.NoteVo

internal suspend fun TaskListDialog.refreshContinuation(note: NoteVo) {
    // The callback runs before status changes, so it sees the note's previous status.
    callback?.invoke(note, true)
    val isUpdated = note.isSuccess
    note.noteEntity.let {
        // Status becomes 0 on success and 200 otherwise, then showNotes redraws the list.
        if (isUpdated) {
            it.status = 0
        } else {
            it.status = 200
        }
    }
    showNotes()
}
