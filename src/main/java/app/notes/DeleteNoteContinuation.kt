/*
 * Deletes a note's entity through the note repository and reports the outcome on the list view
 * model. A positive count posts message 2 with the note and code; anything else posts error 2 with
 * the localized delete-failed text.
 */
package app.notes

import timber.log.Timber
import app.provider.Repositories
import app.vo.NoteVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import kotlinx.coroutines.CoroutineScope

class DeleteNoteContinuation(
    val note: NoteVo,
    val viewModel: NoteListViewModel,
    val code: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val res = Repositories.noteRepository().deleteShadowWork(note.noteEntity)
        Timber.d("---delNote  $res")
        if (res > 0) {
            viewModel.postMessage(2, data = note, index = code)
        } else {
            val message = AppContext.instance!!.getString(R.string.delete_failed)
            viewModel.postError(2, message)
        }
    }
}
