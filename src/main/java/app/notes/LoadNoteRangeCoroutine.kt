package app.notes

import app.share.AppUtils

suspend fun loadNoteRange(
    year: Int,
    month: Int,
    infoLive: AttachmentViewModel,
    today: Long
) {
    // The year and month give the range, which is passed on with today.
    AppUtils.monthRange(year, month).let {
        infoLive.noteRangeLiveData(it, today)

    }
}
