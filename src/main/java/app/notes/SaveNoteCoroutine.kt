/*
 * Saves the month note being edited: an existing note is updated, otherwise a new one is inserted
 * for the first day of the month. After a successful write, attachment changes are applied, a
 * change_ui event is posted and postMessage gets the result code.
 */
package app.notes

import android.text.Editable
import app.sync.SessionManager
import app.alarm.entity.MonthNoteEntity
import app.data.DataProvider
import app.share.AppUtils
import timber.log.Timber
import app.event.ChangeUiEvent
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun AttachmentViewModel.saveNote(etContent: Editable?) {
    // Nothing is saved when the editor holds no state.
    val editMonthNoteVo = infoLive.value ?: return
    Timber.d("--save-- " + etContent.toString() + "    " + infoLive.value?.attachments)
    val entity = infoLive.value?.oldVo?.entity
    val attachments = infoLive.value?.attachments
    val sourceDao = DataProvider.queries()
    // 1 after an insert, 3 after an update
    val code: Int
    val size: Long
    if (entity != null) {
        entity.content = etContent?.toString()
        code = 3
        // size is the updated row count; attachments are applied only when at least one row
        // changed and the note has a positive id.
        size = DataProvider.queries().updateMonthNote(entity).toLong()
        if (size > 0 && entity.id > 0) {
            applyAttachments(code, 8, entity.id, entity.projectId, attachments)
        }
    } else {
        val date = AppUtils.firstDayOfMonth(
            editMonthNoteVo.year,
            editMonthNoteVo.month
        )
        val newEntity = MonthNoteEntity(
            AppUtils.formatDate(date),
            date,
            etContent?.toString(),
            SessionManager.currentProject().entity.id
        )
        code = 1
        // The insert's return serves as the new note's id for applyAttachments, e.g. 42; zero or
        // below skips them.
        size = sourceDao.insertMonthNote(newEntity)
        if (size > 0) {
            applyAttachments(code, 8, size, newEntity.projectId, attachments)
        }
    }
    if (size > 0) {
        LiveEventBus.get("change_ui", ChangeUiEvent::class.java).post(ChangeUiEvent())
        postMessage(code)
    }
    Timber.d("---save month note ret :$size")
}

/** [saveNote] of the month note editor as the coroutine block that the view model launches. */
class SaveNoteCoroutine(private val viewModel: AttachmentViewModel, private val content: Editable?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.saveNote(content)
}
