/*
 * Asks AppUtils for the date range of the given month and hands it, with today, to the view
 * model's loadDays; the wrapper class lets the view model launch it as a coroutine.
 */
package app.notes

import app.share.AppUtils
import java.util.Date

suspend fun loadNoteRange(
    year: Int,
    month: Int,
    infoLive: AttachmentViewModel,
    today: Long
) {
    AppUtils.monthRange(year, month).let {
        infoLive.loadDays(it as Pair<Date, Date>, today)

    }
}

/** [loadNoteRange] as the coroutine block that the view model launches. */
class LoadNoteRangeCoroutine(
    private val year: Int,
    private val month: Int,
    private val infoLive: AttachmentViewModel,
    private val today: Long
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadNoteRange(year, month, infoLive, today)
}
