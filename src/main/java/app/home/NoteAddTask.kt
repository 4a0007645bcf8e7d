/*
 * Saves a note for a calendar day and reports the outcome to the HomeViewModel. When an existing
 * note is given, it reloads the stored row, replaces its content and updates it. Otherwise it
 * builds a new entity for the day and the current project and inserts it. Each path ends in one
 * postMessage or postError call, with code 3 for edits and code 1 for additions.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm.entity.NoteEntity
import app.date.DateUtils
import timber.log.Timber
import app.share.AppUtils
import app.sync.SessionManager
import app.util4.toListItem
import app.vo.CalendarVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class NoteAddTask(
    private val note: NoteEntity?,
    private val noteInfo: CalendarVo,
    private val content: String,
    private val callback: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(note: NoteEntity?, noteInfo: CalendarVo, content: String, callback: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(note, noteInfo, content, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val noteRepository = app.util3.AppUtils.getQueries()
        note?.let { oldNote ->
            val attachedNote = noteRepository.noteDao.loadShiftNotes(oldNote.id)
            if (attachedNote == null) {
                callback.postError(
                    3,
                    AppContext.application!!.getString(R.string.message_update_fail)
                )
                return
            } else {
                attachedNote.content = content
            }
            val updateNote = noteRepository.updateShadowWork(attachedNote)
            Timber.d("---updateNote  $updateNote")
            // Any result above zero counts as success. Zero or less posts the update-failure
            // message.
            if (updateNote > 0) {
                val listItem = attachedNote.toListItem()
                callback.postMessage(3, changeNote = listItem)
            } else callback.postError(
                3,
                AppContext.application!!.getString(R.string.message_update_fail)
            )
            // Returning here stops an edit from falling through to the insert below.
            return
        }
        //Add a new Note (new note)
        val shiftDate = noteInfo.ymd
        val date = DateUtils.parseDate(shiftDate)
        val id = SessionManager.currentProject().entity.id
        val entity = NoteEntity(shiftDate, date, content, id)
        // The insert result is used below as the new row's id, so any value above zero counts as
        // success.
        val addNote = noteRepository.insertShadowWork(entity)
        Timber.d("---addNote  $addNote")
        if (addNote > 0) {
            val loadShiftNotes = noteRepository.noteDao.loadShiftNotes(addNote)
            // The row is read back by that id. If it is not found, the message still goes out with
            // a null changeNote.
            callback.postMessage(1, changeNote = loadShiftNotes?.let { it.toListItem() })
            HomeViewModel.trackEvent(callback, noteInfo.ymd, "note")
        } else callback.postError(1, AppContext.application!!.getString(R.string.message_add_fail))
    }
}
