/*
 * Decides what happens when a note is picked in DailyNotesFragment. A note with isPlan true has
 * its status updated in the background. A null note opens an empty TaskDialog that reports through
 * DateSelectCallback. Any other note opens a TaskDialog for editing, and the call stays suspended
 * until SaveNoteCallback resumes the continuation it is given.
 */
package app.notes

import app.dialog.TaskDialog
import app.vo.CalendarVo
import app.vo.NoteVo
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteDialogContinuation(
    val fragment: DailyNotesFragment,
    val noteId: Int,
    val category: CalendarVo
) : suspend (NoteVo?, Boolean?) -> Any? {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(fragment: DailyNotesFragment, noteId: Int, category: CalendarVo, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment, noteId, category)

    override suspend fun invoke(
        note: NoteVo?,
        isPlan: Boolean?
    ): Any? {
        if (note != null && isPlan == true) {
            val viewModel = fragment.viewModel
            // removable is true while note.isSuccess() is false. The status work runs on IO in
            // viewModelScope, and invoke returns null without waiting for it.
            val removable = !note.isSuccess()
            viewModel.viewModelScope.launch(Dispatchers.IO, block = NoteStatusCoroutine(note, viewModel, removable, noteId))
            return null
        }
        if (note == null) {
            val dialog =
                TaskDialog(
                    fragment.requireContext(),
                    category,
                    null,
                    DateSelectCallback(fragment, category, note, noteId)
                )
            dialog.show()
            return null
        }
        // Only this path suspends; its result is whatever SaveNoteCallback resumes the
        // continuation with.
        return suspendCoroutine<Any?> { continuation ->
            val dialog =
                TaskDialog(
                    fragment.requireContext(),
                    category,
                    note,
                    SaveNoteCallback(fragment, note, noteId, continuation, category)
                )
            dialog.show()
        }
    }
}
