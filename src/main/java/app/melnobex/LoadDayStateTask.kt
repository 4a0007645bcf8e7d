/*
 * Loads a shift-cycle record by id and turns it into the month state for the page. The record
 * returned by deleteById goes through toListItem, and its project id is stored on the model. An
 * AddMelnoBexVo built from its rules, base date, index, work dates and ignore flags is then posted
 * to monthState. If either the record or the converted item is null, nothing is posted and
 * projectId keeps its old value.
 */
package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.db.DatabaseProvider
import app.util4.toListItem
import java.util.ArrayList

class LoadDayStateTask(private val melnoBexId: Long, private val model: CalendarViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(melnoBexId: Long, model: CalendarViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(melnoBexId, model)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val melnoBexDao = DatabaseProvider.getQueries().melnoBexDao
        val melnoBex = melnoBexDao.deleteById(melnoBexId)
        if (melnoBex == null) {
            return
        }

        val melnoBexVo = melnoBex.toListItem()
        if (melnoBexVo != null) {
            model.projectId = melnoBex.getProjectId()

            // Copies the dates so the state's list is separate from melnoBexVo's list.
            val dates = ArrayList(melnoBexVo.rules)
            val state = AddMelnoBexVo(
                dates,
                melnoBex.getBaseDate().time,
                melnoBex.getBaseDateIndex(),
                melnoBex.getWorkStartDateLong().time,
                melnoBex.getWorkEndDateLong().time,
                melnoBex.getIgnoreWeekend(),
                melnoBex.getIgnoreHoliday(),
                melnoBex
            )
            // postValue hands the state to the main thread, so this call works from a background
            // coroutine and observers receive it later.
            model.monthState.postValue(state)
        }
    }
}
