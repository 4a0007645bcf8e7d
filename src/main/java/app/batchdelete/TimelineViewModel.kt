/*
 * Builds the batch-delete view for a time range in the current project. Work details are grouped
 * by work type, shifts intersecting the range are grouped by the work types their rules list, and
 * shift-linked details are counted per type. These merge into one DeleteItemVo per work type,
 * which loadData posts to data as a BatchDeleteVo. loadData suspends and publishes with postValue,
 * so it can run off the main thread, as LoadDataLambda runs it.
 */
package app.batchdelete

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import app.ads.NotifyViewModel
import app.alarm.entity.WorkDetailEntity
import app.sync.SessionManager
import app.util3.AppUtils
import app.vo.MelnoBexVo
import app.vo.WorkTypeVo
import java.util.Date

class TimelineViewModel : NotifyViewModel() {

    /**
     * Holds the latest result of loadData and stays empty until the first load posts.
     */
    @JvmField val data: MutableLiveData<BatchDeleteVo> = MutableLiveData()

    suspend fun loadData(startTime: Long, endTime: Long) {
        val projectContext = SessionManager.currentProject()
        val queries = AppUtils.getQueries()
        val startDate = Date(startTime)
        val endDate = Date(endTime)

        val time = System.currentTimeMillis()
        val projectId = projectContext.entity.id

        // Details in the range are bucketed by work type id, with the LinkedHashMap keeping the
        // order in which each type first appears in the query result.
        val oldDetailList =
            queries.workDetailDao.queryBetweenDates(startDate, endDate, projectId)

        val detailMap = LinkedHashMap<Long, ArrayList<WorkDetailEntity>>()
        for (detail in oldDetailList) {
            val value = detail.workTypeId
            val details = detailMap.getOrPut(value) {
                arrayListOf()
            }
            details.add(detail)
        }
        // Index of the project's work types by id; a later vo with the same id overwrites an
        // earlier one.
        val map = HashMap<Long, WorkTypeVo>()
        for (vo in projectContext.alarms) {
            val id = vo.workTypeEntity.id
            map[id] = vo
        }

        var total = 0
        val itemMap = HashMap<Long, DeleteItemVo>()
        // Detail groups whose type is not among the project's work types are dropped, and total
        // counts only the types that remain with details.
        for ((key, details) in detailMap) {
            val vo = map[key] ?: continue
            if (details.isNotEmpty()) {
                total++
            }
            itemMap[vo.workTypeEntity.id] = DeleteItemVo(vo, details.size, details, null)
        }

        // 只保留与时间范围相交的排班
        val shiftList = projectContext.groupSchedules.filter {
            val melnoBexEntity = it.melnoBexEntity
            // Deleted shifts (status 1) are never kept.
            if (melnoBexEntity.status != 1) {
                val start = melnoBexEntity.startDate.time
                val end = melnoBexEntity.endDate.time
                // Kept if [startTime, endTime] intersects [start, end]. For a shift 10..20, the
                // ranges 12..30 and 5..25 are both kept.
                start <= endTime && startTime <= end
            } else {
                false
            }
        }

        // Inverts the shift rules so each work type id maps to the shifts whose rules include it;
        // a shift without rules maps to no type and adds nothing here.
        val typeMap = HashMap<Long, HashSet<MelnoBexVo>>()
        for (vo in shiftList) {
            val types = if (vo.rules.isEmpty()) {
                emptySet<WorkTypeVo>()
            } else {
                val set = HashSet<WorkTypeVo>()
                for (rule in vo.rules) {
                    set.addAll(rule as List<WorkTypeVo>)
                }
                set
            }
            for (type in types) {
                typeMap.getOrPut(type.workTypeEntity.id) {
                    hashSetOf<MelnoBexVo>()
                }.add(vo)
            }
        }

        // Details tied to the kept shifts within the range are fetched and grouped by work type in
        // query order.
        val shiftIds = shiftList.map { it.melnoBexEntity.id }
        val shiftDetailList = queries.workDetailDao.queryByDatesAndShifts(
            startDate,
            endDate,
            projectContext.entity.id,
            ArrayList(shiftIds)
        )
        val shiftDetailMap = LinkedHashMap<Long, ArrayList<WorkDetailEntity>>()
        for (detail in shiftDetailList) {
            shiftDetailMap.getOrPut(detail.workTypeId) {
                arrayListOf()
            }.add(detail)
        }

        // 按类型分组：(明细, 状态为 2 的数量, 其余数量)
        val dateMap = HashMap<Long, Triple<List<WorkDetailEntity>, Int, Int>>()
        for ((key, details) in shiftDetailMap) {
            val doneCount = details.count { it.melnoBexDetailType == 2 }
            dateMap[key] = Triple(details, doneCount, details.size - doneCount)
        }

        val hashMap = HashMap<Long, ShiftDeleteVo>()
        // Each sum from sumWorkDurationByProject is kept only if positive and the type exists in
        // the project. For example, type 4 with shifts summing 8 and 6 and 3 status-2 details
        // gives count 8 - 3 + 6 = 11.
        for ((typeId, shifts) in typeMap) {
            for (shift in shifts) {
                var count = queries.melnoBexShadowDao.sumWorkDurationByProject(
                    startDate,
                    endDate,
                    projectContext.entity.id,
                    typeId,
                    shift.melnoBexEntity.id
                ) as Int
                val workTypeVo = projectContext.findAlarmById(typeId)
                if (count > 0 && workTypeVo != null) {
                    // The status-2 count is subtracted: a sum of 8 with 3 done adds 5. This and
                    // the added details apply once per type.
                    val isNewType = !hashMap.containsKey(typeId)
                    if (isNewType) dateMap[typeId]?.let { count -= it.second }
                    val vo = hashMap.getOrPut(typeId) {
                        ShiftDeleteVo(workTypeVo)
                    }
                    vo.count += count
                    vo.shifts.add(shift)
                    if (isNewType) dateMap[typeId]?.let { vo.shiftPatchDetails.addAll(it.first) }
                    Timber.d("---- ${workTypeVo.name}  shift   $count")
                }
            }
        }

        Timber.d("--loadData--time ${System.currentTimeMillis() - time}   total:$total")
        // Types that have both plain details and shift counts get the shift count added and the
        // ShiftDeleteVo attached.
        for ((key, value) in itemMap) {
            val vo = hashMap[key]
            if (vo != null) {
                value.count += vo.count
                value.shiftDeleteVo = vo
            }
        }
        // Types that appear only through shifts get a new item with null details and the shift
        // count.
        for ((key, value) in hashMap) {
            if (!itemMap.containsKey(key)) {
                itemMap[key] = DeleteItemVo(value.workTypeVo, value.count, null, value)
            }
        }
        // Items are posted in HashMap order, unsorted, and total excludes shift-only types.
        data.postValue(BatchDeleteVo(startTime, endTime, total, itemMap.values.toList()))
    }
}
