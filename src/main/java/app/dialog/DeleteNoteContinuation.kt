/*
 * Runs the dialog's callback for a note with a null flag and applies the returned message to the
 * dialog's list of items. Type 2 removes the note and type 3 rewrites its content; both redraw
 * through showNotes. The wrapper class runs this as a suspend block over a CoroutineScope.
 */
package app.dialog

import app.vo.NoteVo

internal suspend fun TaskListDialog.deleteNoteContinuation(note: NoteVo) {
    (callback as (suspend (NoteVo?, Boolean?) -> Any?)?)?.invoke(note, null)?.let { it as app.ads.NotifyMessage }?.let {
        // Any other type leaves the list unchanged and does not redraw.
        when (it.type) {
            2 -> {
                // Matches on the entity id rather than on the object, so every item with that id
                // is removed.
                items.removeAll { it.noteEntity.id == note.noteEntity.id }
                timber.log.Timber.d("showNotes: ----deleted ---")
                showNotes()
            }
            3 -> {
                // find returns only the first item with a matching id, so duplicates after it keep
                // their old text.
                items.find { it.noteEntity.id == note.noteEntity.id }?.let { taskNote ->
                    taskNote.noteEntity.content = it.msg
                    // the item's own content is what the next tap's edit sheet opens with
                    items[items.indexOf(taskNote)] = NoteVo(it.msg, taskNote.noteEntity)
                    showNotes()
                }
            }
        }
    }
}

/** [deleteNoteContinuation] as the block that ActionClickListener2 launches. */
class DeleteNoteContinuation(private val dialog: TaskListDialog, private val note: NoteVo, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.deleteNoteContinuation(note)
}
