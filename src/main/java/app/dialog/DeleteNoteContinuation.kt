package app.dialog

import app.vo.NoteVo

internal suspend fun TaskListDialog.deleteNoteContinuation(note: NoteVo) {
    // A null callback or a null result does nothing. Result types other than 2 and 3 are ignored.
    callback?.invoke(note, null)?.let {
        when (it.type) {
            2 -> {
                // This removes every item with a matching id, duplicates included.
                items.removeAll { it.noteEntity.id == note.noteEntity.id }
                Logger2.d("showNotes: ----deleted ---")
                showNotes()
            }
            3 -> {
                // If no item has this id, content is left as it is and no redraw happens.
                items.find { it.noteEntity.id == note.noteEntity.id }?.let { taskNote ->
                    taskNote.noteEntity.content = it.msg
                    showNotes()
                }
            }
        }
    }
}
