/*
 * Passes a note to the dialog's callback with the flag true, then sets the note entity's status
 * from the note's isSuccess and redraws. The wrapper class runs this as a suspend block.
 */
package app.dialog

import app.vo.NoteVo

internal suspend fun TaskListDialog.refreshContinuation(note: NoteVo) {
    (callback as (suspend (NoteVo?, Boolean?) -> Any?)?)?.invoke(note, true)
    val isUpdated = note.isSuccess
    note.noteEntity.let {
        // isSuccess is read after the callback returns. True maps to status 0 and false to 200.
        if (isUpdated) {
            it.status = 0
        } else {
            it.status = 200
        }
    }
    showNotes()
}

/** [refreshContinuation] as the block that ActionClickListener2 launches. */
class RefreshContinuation(private val dialog: TaskListDialog, private val note: NoteVo, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.refreshContinuation(note)
}
