/*
 * Removes a work day for a HomeViewModel in one of three ways, chosen by the record's melnoBexId
 * and by whether a row is already stored for that date. It then posts code 2 with either the
 * original WorkDetailVo or the delete_failed text. Each branch reduces its store call to one
 * Boolean, so the reporting at the end is shared. invoke ignores its scope and only calls run.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ads.NotifyViewModel
import app.alarm.entity.WorkDetailEntity
import app.util3.AppUtils
import app.vo.WorkDetailVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class DeleteWorkTask(
    private val request: WorkDetailVo,
    private val target: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(request: WorkDetailVo, target: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(request, target)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val entity = request.workDetailEntity
        val deleted: Boolean
        // Records with a null or non-positive melnoBexId go to saveHolidayRecord. Shift records
        // are instead marked type 2.
        if ((entity.melnoBexId ?: 0L) <= 0L) {
            val queries = AppUtils.getQueries()
            // Example: a null melnoBexId becomes 0, and 0 <= 0, so this branch runs, and any
            // result above 0 counts as deleted.
            deleted = queries.saveHolidayRecord(entity) > 0
        } else {
            val queries = AppUtils.getQueries()
            val workDate = entity.workDateLong
            val melnoBexId = entity.melnoBexId
            // Looking up by date and melnoBexId decides whether a new marked copy is saved or the
            // stored row is cleared and saved again.
            val existing = queries.workDetailDao.queryByDateAndLongAlt(workDate, melnoBexId) as WorkDetailEntity?

            if (existing == null) {
                // No stored record for this shift day: save a copy marked as type 2
                val copy = entity.copy()
                copy.melnoBexDetailType = 2
                deleted = AppUtils.getQueries().saveWorkDetailRecord(copy) > 0L
            } else {
                // Times, hourly salary and rest are all zeroed, so the kept row carries no work
                // hours alongside its type 2 mark.
                existing.workTimeType = 0
                existing.workStartTime = 0
                existing.workEndTime = 0
                existing.hourSalary = 0.0
                existing.restDuration = 0
                existing.melnoBexDetailType = 2
                deleted = AppUtils.getQueries().saveMonthNoteRecord(existing) > 0
            }
        }
        timber.log.Timber.d("---delWork  $deleted")
        if (deleted) {
            // The request object is posted, not the row that was written.
            NotifyViewModel.postSuccess(this.target, 2, null, this.request as Any, null, null, 0)
        } else {
            val context = AppContext.context!!
            val str = context.getString(R.string.delete_failed)
            NotifyViewModel.postError(this.target, 2, str)
        }
    }
}
