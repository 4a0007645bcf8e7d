/*
 * Saves a note's text, either by updating an existing row or by inserting a new one for the chosen
 * day. It then reports to the view model with the refreshed list item, or with an error string.
 * NoteSaveCoroutine only captures the arguments, so the same save can be launched as a coroutine
 * block.
 */
package app.notes

import app.util4.toListItem
import timber.log.Timber

import app.alarm.entity.NoteEntity
import app.util3.AppUtils
import app.sync.SessionManager
import app.vo.CalendarVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/**
 * 添加或修改笔记（新增或更新）
 * @param note 已存在的笔记日程，为空时表示要添加日程
 * @param calendar 笔记所在的日期
 * @param content 笔记日程内容
 * @param viewModel 取出ViewModel中的回调
 */
suspend fun saveNote(
    note: NoteEntity?,
    calendar: CalendarVo,
    content: String,
    viewModel: NoteListViewModel,
    tag: Int?
) {
    val queries = AppUtils.getQueries()
    if (note != null) {
        // 笔记事项已存在，更新一条
        val exist = queries.noteDao.loadShiftNotes(note.id)
        if (exist == null) {
            viewModel.postError(3, AppContext.application!!.getString(R.string.note_save_error))
            return
        }
        exist.content = content
        val flag = queries.updateShadowWork(exist)
        Timber.d("---updateNote  $flag")
        if (flag > 0) {
            viewModel.postMessage(3, data = exist.toListItem(), index = tag)
        } else {
            viewModel.postError(3, AppContext.application!!.getString(R.string.note_save_error))
        }
    } else {
        // 新增时，只能添加一天的数据
        val workDateLong = app.share.AppUtils.parseDate(calendar.ymd)
        // New notes belong to the current project, not to viewModel.userId.
        val noteEntity = NoteEntity(calendar.ymd, workDateLong, content, SessionManager.currentProject().entity.id)
        val newId = queries.insertShadowWork(noteEntity)
        Timber.d("---addNote  $newId")
        // A positive id counts as success. The row is then reloaded so the posted item carries the
        // stored values, and tag is passed through as the list index.
        if (newId > 0) {
            val newNote = queries.noteDao.loadShiftNotes(newId)
            viewModel.postMessage(1, data = newNote?.toListItem(), index = tag)
        } else {
            viewModel.postError(1, AppContext.application!!.getString(R.string.note_add_failed))
        }
    }
}

/** [saveNote] as the coroutine block that the view model launches. */
class NoteSaveCoroutine(
    private val note: NoteEntity?,
    private val calendar: CalendarVo,
    private val content: String,
    private val viewModel: NoteListViewModel,
    private val tag: Int?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveNote(note, calendar, content, viewModel, tag)
}
