/*
 * Loads the month note for a date and project id and posts an editor state to the view model's
 * LiveData; the wrapper class lets the view model launch this as a coroutine.
 */
package app.notes

import app.data.DataProvider
import app.util4.toListItem
import app.vo.MonthNoteVo
import java.util.Date

suspend fun loadNoteLiveData(
    instance: Date,
    instance2: Long,
    infoLive: AttachmentViewModel,
    year: Int,
    month: Int
) {
    val editInfoLiveData = infoLive.infoLive
    val result =
        DataProvider.queries().monthNoteDao.queryDatedEvents(
            instance,
            instance2
        )
    // No stored note: post an empty MonthNoteVo with no content or attachments.
    if (result == null) {
        val vo = MonthNoteVo(instance, year, month, null, null, null, 104)
        // postValue lets this run off the main thread.
        editInfoLiveData.postValue(
            EditMonthNoteVo(
                vo, year, month,
                null, ArrayList<Any?>()
            )
        )
    } else {
        val r = result.toListItem()
        // Attachments are copied into a new list, and a null list becomes empty.
        editInfoLiveData.postValue(
            EditMonthNoteVo(
                r, year, month,
                r.content, r.attachments?.let { ArrayList<Any?>(it) }
                    ?: ArrayList<Any?>()
            )
        )
    }
}

/** [loadNoteLiveData] as the coroutine block that the view model launches. */
class LoadNoteLiveDataCoroutine(
    private val monthDate: Date,
    private val projectId: Long,
    private val infoLive: AttachmentViewModel,
    private val year: Int,
    private val month: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadNoteLiveData(monthDate, projectId, infoLive, year, month)
}
