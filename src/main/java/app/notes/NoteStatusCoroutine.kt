/*
 * Toggles a note's completion state in the database. It posts the updated item to the view model,
 * or an error when the row is gone or no rows were updated. NoteStatusCoroutine wraps the call as
 * a coroutine block.
 */
package app.notes

import app.util4.toListItem
import timber.log.Timber

import app.util3.AppUtils
import app.vo.NoteVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/**
 * 更新笔记信息的已完成状态。
 */
suspend fun updateNoteStatus(
    note: NoteVo,
    viewModel: NoteListViewModel,
    isChecked: Boolean, tag: Int?
) {
    val queries = AppUtils.getQueries()
    val exist = queries.noteDao.loadShiftNotes(note.noteEntity.id)
    if (exist == null) {
        viewModel.postError(3, AppContext.application!!.getString(R.string.note_save_error))
        return
    }
    // Checked sets status 200, with the current time in milliseconds as statusTime. Unchecked
    // resets both to 0, so an open note keeps no completion time.
    exist.status = if (isChecked) 200 else 0
    // 设置完成时间
    if (exist.status == 200) {
        exist.statusTime = System.currentTimeMillis()
    } else {
        exist.statusTime = 0
    }
    val flag = queries.updateShadowWork(exist)
    Timber.d("---updateNoteStatus  $flag  $tag")
    // Only a positive count from updateShadowWork counts as saved, and code 3 is used for both
    // outcomes.
    if (flag > 0) {
        val newNote = exist.toListItem()
        viewModel.postMessage(3, data = newNote, index = tag)
    } else {
        viewModel.postError(3, AppContext.application!!.getString(R.string.note_save_error))
    }
}

/** [updateNoteStatus] as the coroutine block that the view model launches. */
class NoteStatusCoroutine(
    private val note: NoteVo,
    private val viewModel: NoteListViewModel,
    private val isChecked: Boolean,
    private val tag: Int?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateNoteStatus(note, viewModel, isChecked, tag)
}
