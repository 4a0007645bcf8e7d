/*
 * Saves the schedule edits held in ManualWorksViewModel as work detail rows. It works in three
 * groups: every entry in weeks, rows in workTypeRows that have no MelnoBex id, and rows in
 * workTypeRows that have one. If anything was saved, it posts a change_ui event. It then launches
 * ScheduleWarmup on the application scope with the work type ids whose dates fall within the next
 * month, and finally posts a status to NotifyViewModel. Because it implements suspend
 * (CoroutineScope) -> Unit, it can be run as a coroutine body; invoke ignores the scope and calls
 * load.
 */
package app.melnobex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ads.NotifyViewModel
import app.alarm.entity.WorkDetailEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.AppContext
import database.AppUtils
import event.ChangeUiEvent
import kotlinx.coroutines.launch
import app.sync.SessionManager
import app.alarm3.CalendarManager

class ScheduleLoader(private val viewModel: ManualWorksViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(viewModel: ManualWorksViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }


    suspend fun load() {

        // Despite its name, calendarTime holds the current project's id; it is passed on to
        // ScheduleWarmup as that id.
        val calendarTime = SessionManager.currentProject().entity.id
        // Collects work type ids, not times. A HashSet keeps each id once for the warmup.
        val timestamps = HashSet<Long>()
        val collect = viewModel.weeks
        val booleans = ArrayList<WorkDetailEntity>(collect.size)

        for (manualWorkType in collect) {
            val workDetailEntity = manualWorkType.workDetailEntity
            // Every weeks entry is reset to id 0 and stamped with the current project before being
            // saved.
            workDetailEntity.id = 0L
            workDetailEntity.projectId = calendarTime
            if (CalendarManager.isWithinNextMonth(workDetailEntity.workDateLong)) {
                timestamps.add(
                    workDetailEntity.workTypeId
                )
            }
            booleans.add(workDetailEntity)
        }


        // The save is skipped for an empty list; the size of the returned list counts toward
        // posting change_ui.
        val valueOf = (if (booleans.isEmpty()) {
            emptyList<Long>()
        } else {
            AppUtils.getQueries().saveWorkDetailList(
                booleans
            )
        })
        val newDetails = ArrayList<WorkDetailEntity>()
        val childDetails = ArrayList<WorkDetailEntity>()
        for (manualWorkType in viewModel.workTypeRows) {
            // Rows that belong to another project are neither saved nor added to the warmup ids.
            if (manualWorkType.workDetailEntity.projectId != calendarTime) {
                continue
            }
            val workDetailEntity = manualWorkType.workDetailEntity
            // A positive MelnoBex id sends the row down the lookup path; any other row is saved as
            // an attachment record.
            if (workDetailEntity.getMelnoBexId() > 0) {
                childDetails.add(workDetailEntity)
            } else {
                newDetails.add(workDetailEntity)
            }
            if (CalendarManager.isWithinNextMonth(workDetailEntity.workDateLong)) {
                timestamps.add(manualWorkType.workTypeId)
            }
        }
        var counter = 0
        if (newDetails.isNotEmpty()) {
            counter = AppUtils.getQueries().saveAttachmentRecords(
                newDetails
            )
        }

        if (childDetails.isNotEmpty()) {
            val inserts = ArrayList<WorkDetailEntity>()
            val updates = ArrayList<WorkDetailEntity>()
            for (childDetail in childDetails) {
                // Looks for an existing row with the same date and MelnoBex id to choose between
                // update and insert.
                val existing = AppUtils.getQueries()
                    .workDetailDao
                    .queryByDateAndLongAlt(
                        childDetail.workDateLong,
                        childDetail.getMelnoBexId()
                    )
                if (existing != null) {
                    // The existing row keeps its identity but has its time fields, salary and rest
                    // zeroed, and its detail type set to 2.
                    val updated = existing
                    updated.workTimeType = (0)
                    updated.workStartTime = (0)
                    updated.workEndTime = (0)
                    updated.hourSalary = (0.0)
                    updated.restDuration = (0)
                    updated.setMelnoBexDetailType(2)
                    updates.add(updated)
                } else {

                    // A copy is inserted with id 0 and detail type 2, so childDetail itself is
                    // left unchanged.
                    val copy = WorkDetailEntity.copy(childDetail)
                    copy.id = 0L
                    copy.setMelnoBexDetailType(2)
                    inserts.add(copy)
                }
            }
            if (updates.isNotEmpty()) {
                for (update in updates) {
                    // Only updates that return a positive count add to counter.
                    if (AppUtils.getQueries()
                            .saveMonthNoteRecord(update) > 0
                    ) {
                        counter++
                    }
                }
            }
            if (inserts.isNotEmpty()) {
                counter += AppUtils.getQueries()
                    .saveWorkDetailList(inserts)
                    .size

            }
        }
        // If nothing was saved from weeks and counter stays 0, no change_ui event is posted.
        if (valueOf.size != 0 || counter > 0) {
            LiveEventBus.get("change_ui", ChangeUiEvent::class.java).post(ChangeUiEvent())
        }
        val warmup = ScheduleWarmup(timestamps, calendarTime)
        // Launched on the application scope, so the warmup does not run inside load's coroutine
        // and load does not wait for it.
        AppContext.application!!.appScope.launch {
            warmup.run()
        }
        NotifyViewModel.postStatus(viewModel, 1, true)
    }
}
