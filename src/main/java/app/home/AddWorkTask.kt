/*
 * Records one work entry for a calendar day and reports the outcome to a HomeViewModel. run builds
 * a WorkDetailEntity from the CalendarVo day and the WorkTypeVo under the current project, then
 * saves it. On a positive id it reads the row back, converts it with toAlarmVo, posts it under
 * code 1 as a success and tracks a "work" event for the day. A non-positive id posts the
 * save_failed text instead. invoke ignores its scope and only calls run.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm.entity.WorkDetailEntity
import app.util3.AppUtils
import app.util4.toAlarmVo
import app.vo.CalendarVo
import app.vo.WorkTypeVo
import app.ads.NotifyViewModel
import app.sync.SessionManager
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class AddWorkTask(
    private val workItem: CalendarVo,
    private val sourceSpec: WorkTypeVo,
    private val target: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(workItem: CalendarVo, sourceSpec: WorkTypeVo, target: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(workItem, sourceSpec, target)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val projectId = SessionManager.currentProject().entity.id

        val queries = AppUtils.getQueries()
        val ymd = workItem.ymd
        val workDate = app.share.AppUtils.parseDate(ymd)
        // A missing work type id is stored as 0, as are a missing end time and rest duration; the
        // start time is passed on as given.
        val workTypeId = sourceSpec.workTypeEntity.id ?: 0L
        val workType = sourceSpec.workTypeEntity
        val startTime = workType.workStartTime
        val endTime = workType.workEndTime ?: 0
        val restDuration = workType.restDuration ?: 0
        val workTimeType = sourceSpec.workTimeType
        val entity = WorkDetailEntity(ymd, workDate, workTypeId, Integer.valueOf(workTimeType), Integer.valueOf(startTime), Integer.valueOf(endTime), 0.0, 0L, Integer.valueOf(0), Integer.valueOf(restDuration), projectId)
        entity.createAt = java.util.Date()

        val workDetailId = queries.saveWorkDetailRecord(entity)
        timber.log.Timber.d("---addWork  $workDetailId")
        // The result of saveWorkDetailRecord is read as the new row id, so 0 or any negative value
        // counts as a failed save.
        if (workDetailId <= 0L) {

            val context = AppContext.context!!
            NotifyViewModel.postError(target, 1, context.getString(R.string.save_failed))
        } else {
            val reloadQueries = AppUtils.getQueries()
            // The row is fetched again by that id; if it is not found, success is still posted,
            // with a null payload.
            val saved = reloadQueries.workDetailDao.queryByLongAndGroup(workDetailId) as WorkDetailEntity?
            val workDetailVo = if (saved != null) saved.toAlarmVo() else null

            NotifyViewModel.postSuccess(target, 1, null, workDetailVo, null, null, 0)
            HomeViewModel.trackEvent(target, workItem.ymd, "work")
        }
    }
}
