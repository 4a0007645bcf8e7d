/*
 * Sets a note's done state from a Boolean and reports the result to the HomeViewModel under code
 * 3. It reloads the note by id, writes the status and status time, stores the row and posts the
 * changed list item. If the note is missing or nothing was written, it posts an update-failure
 * message instead.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.share.AppUtils
import app.util4.toListItem
import app.vo.NoteVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class NoteStatusUpdateTask(
    private val info: NoteVo,
    private val callback: HomeViewModel,
    private val success: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(info: NoteVo, callback: HomeViewModel, success: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(info, callback, success)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val noteRepository = app.util3.AppUtils.getQueries()
        val attachedNote = noteRepository.noteDao.loadShiftNotes(info.noteEntity.id)
        if (attachedNote == null) {
            callback.postError(
                3,
                AppContext.application!!.getString(R.string.message_update_fail)
            )
            return
        }
        // With success true, the note gets status 200 and the current time in milliseconds. With
        // false, it gets status 0 and statusTime 0, which clears any earlier time.
        attachedNote.status = if (success) 200 else 0
        attachedNote.statusTime = if (attachedNote.status == 200) System.currentTimeMillis() else 0
        val updateNote = noteRepository.updateShadowWork(attachedNote)
        Timber.d("---updateNoteStatus  $updateNote")
        if (updateNote > 0) {
            val listItem = attachedNote.toListItem()
            callback.postMessage(3, changeNote = listItem)
        } else callback.postError(
            3,
            AppContext.application!!.getString(R.string.message_update_fail)
        )
    }
}
