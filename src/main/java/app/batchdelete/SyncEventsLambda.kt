/*
 * Applies a batch deletion from DeleteItemVo entries: item details and each shift entry's patch
 * details are saved as attachment records, and the work types removed from each shift are
 * collected. Each touched shift then gets a ShiftConfigEntity through updateProjectRemote,
 * schedules are refreshed if any shift was touched, and a UI event and status are posted.
 */
package app.batchdelete

import app.vo.MelnoBexVo
import app.event.ChangeUiEvent
import app.ads.NotifyViewModel
import app.alarm.entity.ShiftConfigEntity
import app.share.GsonHolder
import app.sync.SessionManager
import app.util3.AppUtils
import app.vo.WorkTypeVo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import java.util.HashMap
import java.util.HashSet

internal class SyncEventsLambda(
    private val items: ArrayList<DeleteItemVo>,
    private val viewModel: TimelineViewModel,
    private val startDate: Date,
    private val endDate: Date
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queries = AppUtils.getQueries()

        // Details of all items are flattened so they are saved in one call, which is skipped when
        // no item has any.
        val attachs = items.mapNotNull { it.details }.flatten()
        if (attachs.isNotEmpty()) {
            queries.saveAttachmentRecords(attachs as List<Any>)
        }
        // Maps a shift id to the work types removed from it; a shift listed under entries for
        // types A and B ends with both.
        val changeMap = HashMap<Long, HashSet<WorkTypeVo>>()
        for (vo in items.asSequence().mapNotNull { it.shiftDeleteVo }) {
            for (shift in vo.shifts as List<MelnoBexVo>) {
                val melnoBexEntity = shift.melnoBexEntity
                val id = melnoBexEntity.id

                val typeSet = changeMap.getOrPut(id) {
                    hashSetOf()
                }
                typeSet.add(vo.workTypeVo)

                val workTypeEntity = vo.workTypeVo.workTypeEntity
                queries.melnoBexShadowDao.sumWorkDuration(
                    startDate,
                    endDate,
                    id,
                    workTypeEntity.id
                )

            }
            queries.saveAttachmentRecords(vo.shiftPatchDetails)
        }


        val cur = SessionManager.currentProject().entity.id
        // Each config carries the shift id, the JSON array of its type ids such as [3,5], the
        // sync's date range and the current project id.
        changeMap.forEach { entry ->
            val key = entry.key
            val value = entry.value.map { it.workTypeEntity.id }
            queries.updateProjectRemote(
                ShiftConfigEntity(
                    key,
                    GsonHolder.GSON.toJson(value),
                    startDate,
                    endDate,
                    cur
                )
            )
        }

        if (changeMap.isNotEmpty()) {
            SessionManager.currentProject().refreshSchedulesLocked()
        }
        // 发送界面变更事件
        LiveEventBus.get("change_ui", ChangeUiEvent::class.java)
            .post(ChangeUiEvent(type = 2))
        NotifyViewModel.postStatus(viewModel, 2, true)
    }
}
