/*
 * Deletes the NoteEntity held by a NoteVo through deleteShadowWork and reports to a HomeViewModel
 * under code 2. A positive count posts the original NoteVo as success, and any other count posts
 * the delete_failed text. invoke ignores its scope and only calls run.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ads.NotifyViewModel
import app.util3.AppUtils
import app.vo.NoteVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class DeleteNoteTask(
    private val noteRef: NoteVo,
    private val target: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(noteRef: NoteVo, target: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(noteRef, target)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val note = noteRef.noteEntity

        val queries = AppUtils.getQueries()
        val updated = queries.deleteShadowWork(note)
        timber.log.Timber.d("---delNote  $updated")
        // Only a count above 0 is success; 0 or a negative count falls through to the error.
        if (updated > 0) {
            NotifyViewModel.postSuccess(target, 2, null, noteRef, null, null, 0)
        } else {
            val context = AppContext.context!!
            NotifyViewModel.postError(target, 2, context.getString(R.string.delete_failed))
        }
    }
}
