package app.notes

import app.data.DataProvider
import app.util4.AppUtil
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
        DataProvider.queries().monthNoteDao.findMonthNote(
            instance,
            instance2
        )
    // No stored note for this month: post an empty editor state with no content and no
    // attachments.
    if (result == null) {
        val vo = MonthNoteVo(instance, year, month)
        // postValue lets this run off the main thread.
        editInfoLiveData.postValue(
            EditMonthNoteVo(
                oldVo = vo, year = year, month = month,
                content = null, attachments = mutableListOf()
            )
        )
    } else {
        val r = AppUtil.getMonthlySchedule(result)
        editInfoLiveData.postValue(
            EditMonthNoteVo(
                oldVo = r, year = year, month = month,
                content = r.content, attachments = r.attachments?.let { it.toMutableList() }
                    ?: mutableListOf()
            )
        )
    }
}
