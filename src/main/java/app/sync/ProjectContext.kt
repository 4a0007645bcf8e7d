/*
 * Keeps in-memory caches for one project (work types, schedule groups and alarm candidates) and
 * routes every change through the database before it touches them. Each cache is a copy-on-write
 * list with concurrent maps keyed by id. Mutating methods first write through AppUtils.queries,
 * then either patch the caches directly or rebuild them through the *Locked refresh methods, and
 * last post a ChangeUiEvent on the "change_ui" LiveEventBus channel. Schedule groups are expanded
 * day by day by createDailyAlarmBlueprints into shadow rows, and alarm candidates are grouped by
 * work type so that a changed schedule can reschedule the alarms tied to its work types. Lookups
 * such as findAlarmById and resolveAlarms return nothing until a load or refresh has filled the
 * caches.
 */
package app.sync

import android.content.Context
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.ProjectEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.MelnoBexShadowEntity
import app.alarm.entity.WorkDetailEntity
import app.alarm.entity.WorkTypeEntity
import app.event.ChangeUiEvent
import app.alarm3.AppAlarmHelper
import app.alarm3.CalendarManager
import keepalive.AlarmServiceType as ForegroundType
import timber.log.Timber
import app.util4.getOvernightHours as calcDuration
import app.util4.toListItem as toMelnoBexVo
import app.util4.toAlarmVo as toWorkDetailVo
import app.util4.toSimpleItem as toWorkTypeVo
import app.sync.AppUtils
import app.model.ShiftDefaults
import app.share.GsonHolder
import app.util4.DateUtils
import androidx.room.withTransaction
import app.vo.AlarmBlockReason
import app.vo.AlarmClockVo
import app.vo.MelnoBexVo
import app.vo.WorkDetailVo
import app.vo.WorkTypeVo
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.remote.service.AlarmForegroundService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import app.sync.AlarmSource as AlarmChannel
import app.alarm.support.AlarmNotifier

/**
 * Projects sort by their order field; the default project (id 0) takes its order from the
 * def_proj_order preference instead of its own row.
 */
class ProjectContext(
    @JvmField
    val projectEntity: ProjectEntity
) : Comparable<ProjectContext> {

    /**
     * Work type VOs in load order, including soft-deleted ones (status 1); resolveAlarms does the
     * filtering and sorting.
     */
    @JvmField
    val alarms = CopyOnWriteArrayList<WorkTypeVo>()
    /**
     * Keyed by work type id; findAlarmById reads this map, so status-1 types are found too.
     */
    val alarmsById = ConcurrentHashMap<Long, WorkTypeVo>()
    /**
     * Keyed by refRemoteId; only rows with refRemoteId > 0 are entered by loadAlarmsFromDb.
     */
    val alarmsByParentId = ConcurrentHashMap<Long, WorkTypeVo>()

    /**
     * Schedule group VOs; insertMelnoBex appends, updateMelnoBex replaces in place by id, and
     * loadScheduleGroups rebuilds the whole list.
     */
    val groupSchedules = CopyOnWriteArrayList<MelnoBexVo>()

    val groupSchedulesById = ConcurrentHashMap<Long, MelnoBexVo>()
    /**
     * Keyed by the shift's refRemoteId; filled only by loadScheduleGroups and only for values > 0.
     */
    val groupSchedulesByShadowedId = ConcurrentHashMap<Long, MelnoBexVo>()

    /**
     * Rebuilt as a whole by refreshAlarmsAndService; it holds only alarms whose work type was
     * found in the default project.
     */
    @JvmField
    val alarmCandidates = CopyOnWriteArrayList<AlarmClockVo>()
    @JvmField
    val alarmCandidatesById = ConcurrentHashMap<Long, AlarmClockVo>()
    /**
     * Keyed by the work type id of each candidate's workTypeVo; schedule inserts, updates and
     * cancelGroupCandidates use it to reach every alarm tied to a work type.
     */
    val candidatesByGroup = ConcurrentHashMap<Long, MutableList<AlarmClockVo>>()

    /**
     * alarmLock is taken only by refreshAllLocked, scheduleLock by refreshSchedulesLocked, and
     * candidateLock by refreshAlarmsLocked and cancelAllAlarms.
     */
    val alarmLock = Mutex()
    val scheduleLock = Mutex()
    val candidateLock = Mutex()

    /**
     * Set by refreshAlarmsAndService: true only when a recurring APP_ALARM candidate exists and
     * the user is a logged-in VIP.
     */
    var foregroundActive = true

    val isDefaultProject: Boolean
        get() = projectEntity.id == 0L

    /**
     * In this class the first value is 1 after inserts, 2 after deletes, 3 after updates and 0 for
     * the extra alarm notice. The second value is 3 for work types, 5 for schedules, 9 for alarm
     * clocks and 11 for month notes.
     */
    fun postUiChange(type: Int, action: Int) {
        val observable = LiveEventBus.get("change_ui", ChangeUiEvent::class.java)
        observable.post(ChangeUiEvent(null, type, action))
    }

    /**
     * Rewrites the order of the active work types to follow ids. The rows are fetched through
     * workTypeDao.deleteTypesList, and each row's order becomes its index in ids: ids [7, 3, 5]
     * give type 7 order 0, type 3 order 1 and type 5 order 2. The rows are then written back with
     * insertTypes.
     */
    suspend fun updateAlarmOrder(ids: List<Long>): Boolean {
        val current = resolveAlarms(null)
        // The ids must cover exactly the active work types. With 4 active types and 3 ids it
        // returns false before any database call.
        if (ids.isEmpty() || ids.size != current.size) return false
        val dbList = AppUtils.queries.workTypeDao.deleteTypesList(ids) as List<WorkTypeEntity>
        if (dbList.size != ids.size) return false
        val byId = dbList.associateBy { it.id }
        ids.forEachIndexed { index, id ->
            val item = byId[id] ?: return false
            item.order = index
        }
        val ret = AppUtils.queries.workTypeDao.insertTypes(dbList) as List<*>
        if (ret.size != ids.size) return false
        // Reloads the work type caches directly, without taking alarmLock.
        loadAlarmsFromDb()
        postUiChange(3, 3)
        return true
    }

    /**
     * Requires a saved alarm (id != 0) and fills in this project's id when the alarm has none.
     * After the save it clears the old registration, reschedules on the calendar only for status
     * 1, and rebuilds the candidates.
     */
    suspend fun updateAlarmClock(oldAlarm: AlarmClockEntity, alarm: AlarmClockEntity): Boolean {
        if (alarm.id == 0L) return false
        if (alarm.projectId == 0L) {
            alarm.projectId = projectEntity.id
        }
        val ret = AppUtils.queries.saveTask(alarm)
        Timber.d("---updateAlarmClock--ret $ret")
        if (ret <= 0) return false
        // The old alarm's alert kind picks which side to clear, since the new alarm may use a
        // different kind: vibrate alerts live in CalendarManager and ringtone alerts in
        // AppAlarmHelper.
        if (oldAlarm.isVibrateAlert()) {
            CalendarManager.deleteAlarmClock(alarm.id)
        } else if (oldAlarm.isRingtoneAlert()) {
            AppAlarmHelper.deleteAlarmClock(alarm)
        }
        if (alarm.status == 1) {
            CalendarManager.scheduleAlarm(alarm, false)
        }
        refreshAlarmsLocked()
        postUiChange(3, 9)
        return true
    }

    /**
     * Saves the shift, reads it back, replaces its cached VO and regenerates all of its shadow
     * rows. It then reschedules every unstopped alarm tied to a work type that appears on any day
     * of the shift's cycle.
     */
    suspend fun updateMelnoBex(shift: MelnoBexEntity): Boolean {
        val ret = AppUtils.queries.saveWorkType(shift) as Int
        if (ret <= 0 || shift.id <= 0L) return false
        val shiftId = shift.id
        val workTypeIds = HashSet<Long>()
        val updated = AppUtils.queries.melnoBexDao.deleteById(shiftId) as MelnoBexEntity?
        if (updated == null) {
            refreshSchedulesLocked()
            postUiChange(3, 5)
            return true
        }
        val vo = updated.toMelnoBexVo()
        // A row that yields no VO leaves the caches and shadow rows untouched; only the UI is
        // notified.
        if (vo == null) {
            postUiChange(3, 5)
            return true
        }
        // Removing by id before adding means the list holds exactly one VO for this shift
        // afterwards, now at the end.
        groupSchedules.removeAll { it.melnoBexEntity.id == shiftId }
        groupSchedules.add(vo)
        groupSchedulesById[shiftId] = vo
        // clearOld = true deletes the shift's existing shadow rows before the new expansion is
        // stored.
        insertMelnoBexShadows(vo, true)
        for (day in vo.rules as List<List<WorkTypeVo>>) {
            for (workType in day) {
                workTypeIds.add(workType.workTypeEntity.id)
            }
        }
        // With no candidates loaded there is nothing to reschedule, and the extra (0, 9) notice is
        // not posted.
        if (alarmCandidates.isEmpty()) {
            postUiChange(3, 5)
            return true
        }
        // The HashSet means a work type used on several cycle days is handled once.
        for (workTypeId in workTypeIds) {
            val candidates = candidatesByGroup[workTypeId] ?: continue
            for (candidate in candidates) {
                if (candidate.isUnstopped()) {
                    CalendarManager.scheduleAlarm(candidate.entity)
                }
            }
        }
        postUiChange(0, 9)
        postUiChange(3, 5)
        return true
    }

    /**
     * Patches the cached VO in place when both the re-read row and its list position exist;
     * otherwise all caches are reloaded under the locks.
     */
    suspend fun updateWorkType(workType: WorkTypeEntity): Boolean {
        val ret = AppUtils.queries.updateWorkType(workType)
        if (ret <= 0) return false
        // workTypeDao.queryTypeByTime is called with the work type id to re-read the saved row.
        val updated = AppUtils.queries.workTypeDao.queryTypeByTime(workType.id) as WorkTypeEntity?
        val index = alarms.indexOfFirst { it.workTypeEntity.id == workType.id }
        if (updated != null && index != -1) {
            val vo = updated.toWorkTypeVo()
            alarms[index] = vo
            alarmsById[workType.id] = vo
        } else {
            refreshAllLocked()
        }
        postUiChange(3, 3)
        return true
    }

    /**
     * Stamps this project's id on every clock and saves them in one batch, which must return one
     * id per clock or the method returns false. Each clock is then given its id and scheduled on
     * the calendar.
     */
    suspend fun applyAlarmUpdates(updates: ArrayList<AlarmClockEntity>): Boolean {
        for (clock in updates) {
            clock.projectId = projectEntity.id
        }
        val ids = AppUtils.queries.alarmClockDao.saveTasks(updates) as List<Long>
        if (updates.size != ids.size) return false
        // Room's withTransaction runs all of these saveTask calls inside a single database
        // transaction.
        AppUtils.getDatabase().withTransaction {
            updates.forEach { AppUtils.queries.alarmClockDao.saveTask(it) }
        }
        // Ids are paired by position, so the nth returned id belongs to the nth clock in updates.
        updates.forEachIndexed { index, clock ->
            clock.id = ids[index]
            CalendarManager.scheduleAlarm(clock)
        }
        // The new alarms go to the outbox, as WorkRepository logs the other inserts.
        BackupManager.eventChannel.trySend(BuffedMsg(1, updates))
        refreshAlarmsLocked()
        postUiChange(1, 9)
        return true
    }

    /**
     * Same flow as updateMelnoBex, except the new id from the insert is written back onto shift
     * and the VO is appended without removing anything first.
     */
    suspend fun insertMelnoBex(shift: MelnoBexEntity): Boolean {
        val shiftId = AppUtils.queries.insertMelnoBex(shift)
        if (shiftId <= 0L) return false
        shift.id = shiftId
        val workTypeIds = HashSet<Long>()
        // The new row is read back by its id through melnoBexDao.deleteById.
        val inserted = AppUtils.queries.melnoBexDao.deleteById(shiftId) as MelnoBexEntity?
        if (inserted == null) {
            refreshSchedulesLocked()
            postUiChange(1, 5)
            return true
        }
        val vo = inserted.toMelnoBexVo()
        if (vo == null) {
            postUiChange(1, 5)
            return true
        }
        groupSchedules.add(vo)
        groupSchedulesById[shiftId] = vo
        insertMelnoBexShadows(vo, true)
        for (day in vo.rules as List<List<WorkTypeVo>>) {
            for (workType in day) {
                workTypeIds.add(workType.workTypeEntity.id)
            }
        }
        if (alarmCandidates.isEmpty()) {
            postUiChange(1, 5)
            return true
        }
        for (workTypeId in workTypeIds) {
            val candidates = candidatesByGroup[workTypeId] ?: continue
            for (candidate in candidates) {
                if (candidate.isUnstopped()) {
                    CalendarManager.scheduleAlarm(candidate.entity)
                }
            }
        }
        postUiChange(0, 9)
        postUiChange(1, 5)
        return true
    }

    /**
     * A new work type is placed last among the active ones: with 3 active types its order becomes
     * 3. With none active, the caller's order is kept.
     */
    suspend fun insertAlarm(workType: WorkTypeEntity): Boolean {
        val size = resolveAlarms(null).size
        if (size > 0) {
            workType.order = size
        }
        val id = AppUtils.queries.insertWorkType(workType)
        if (id <= 0L) return false
        workType.id = id
        val inserted = AppUtils.queries.workTypeDao.queryTypeByTime(id) as WorkTypeEntity?
        if (inserted != null) {
            val vo = inserted.toWorkTypeVo()
            alarms.add(vo)
            // put returns the previous mapping, so the early return happens only when the id was
            // already cached. A first-seen id goes on to refreshAllLocked, which reloads every
            // cache from the database.
            if (alarmsById.put(id, vo) != null) {
                postUiChange(1, 3)
                return true
            }
        }
        refreshAllLocked()
        postUiChange(1, 3)
        return true
    }

    /**
     * Creates one work type per known template name, with orders continuing after the active
     * types. With 2 active types and 3 known keys, the orders are 2, 3 and 4 in the set's
     * iteration order. Unknown keys are skipped, insert results are not checked, and the method
     * always returns true.
     */
    suspend fun buildTemplateAlarms(dayTypes: HashSet<String>): Boolean {
        var sort = resolveAlarms(null).size
        val workTypes = ArrayList<WorkTypeEntity>()
        for (key in dayTypes) {
            val template = ShiftDefaults.shiftTypesByName[key] as app.model.ShiftTemplate?
            val workType = if (template != null) {
                WorkTypeEntity(
                    template.name,
                    1,
                    template.color,
                    template.startTime,
                    template.endTime,
                    template.restTime,
                    sort++, 0
                )
            } else {
                null
            }
            if (workType != null) {
                workTypes.add(workType)
            }
        }
        for (item in workTypes) {
            AppUtils.queries.insertWorkType(item)
        }
        refreshAllLocked()
        postUiChange(1, 3)
        return true
    }

    /**
     * Saves the shift and, when candidates are loaded, refreshes its alarms before rebuilding the
     * schedule cache. deleteMelnoBex sends soft deletes through here after stamping status and
     * archivedDate.
     */
    suspend fun scheduleEventAlarm(shift: MelnoBexEntity): Boolean {
        val ret = AppUtils.queries.saveWorkType(shift) as Int
        if (ret <= 0) return false
        // Called with the shift id and its archivedDate; the return value is not used.
        AppUtils.queries.melnoBexShadowDao.findWorkSummaryByDate(shift.id, Date(shift.archivedDate))
        if (alarmCandidates.isNotEmpty()) {
            CalendarManager.refreshShiftAlarms(shift.id)
        }
        refreshSchedulesLocked()
        postUiChange(2, 5)
        return true
    }

    /**
     * Expands a schedule group into a map from each day's timestamp to the work types on that day.
     * The group's rules list is a repeating cycle with one entry per cycle day, and baseDate sits
     * at cycle position baseDateIndex. Skipped days do not use up a cycle slot. The map holds days
     * from the base day backwards first, then the days after it forwards, and only days with at
     * least one work type.
     */
    suspend fun createDailyAlarmBlueprints(result: MelnoBexVo): LinkedHashMap<Long, List<WorkTypeVo>> {
        val shift = result.melnoBexEntity
        val calendar = Calendar.getInstance()
        // A deleted shift only reaches up to its deletion time
        val endDate = if (result.melnoBexEntity.status == 1 && shift.archivedDate > 0L) {
            Date(shift.archivedDate)
        } else {
            shift.workEndDateLong
        }
        val countryCode = app.data.HolidayRegion.currentCode()
        // Holiday rows are loaded only when ignoreHoliday is set, keyed by the holiday date in
        // milliseconds; otherwise the map is null.
        val holidayMap = if (shift.ignoreHoliday) {
            (AppUtils.queries.holidayDao.queryReportsBetween(shift.workStartDateLong, endDate, countryCode) as List<app.alarm.entity.HolidayEntity>)
                .associateBy { it.dateLong.time }
        } else {
            null
        }
        val startTs = shift.workStartDateLong.time
        val endTs = endDate.time
        val baseCalendar = Calendar.getInstance()
        baseCalendar.time = shift.baseDate
        val baseTs = baseCalendar.timeInMillis
        Timber.d(
            " " + Thread.currentThread().toString() + " " + shift.baseDateIndex + " range:" +
                DateUtils.formatDateTime(startTs) + "--" + DateUtils.formatDateTime(endTs) +
                "  base: " + DateUtils.formatDateTime(baseTs) + " "
        )
        // rules holds one list of work types per cycle day, so dayIndex below is always taken
        // modulo this size.
        val cycleSize = result.rules.size
        // Maps a work type id to inclusive [start, end] millisecond ranges in which that type is
        // dropped. The ranges come from every config whose rules JSON lists the id.
        val excludedRanges = HashMap<Long, ArrayList<Pair<Long, Long>>>()
        val configs = result.shiftConfig as List<app.alarm.entity.ShiftConfigEntity>?
        if (configs != null && configs.isNotEmpty()) {
            for (config in configs) {
                // runCatching keeps a failing config from affecting the others; the inner one
                // turns unparsable JSON into null, and null or empty JSON yields no ids.
                runCatching {
                    val json = config.rules
                    val ids: List<Long>? = if (json != null && json.length != 0) {
                        runCatching {
                            GsonHolder.GSON.fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type)
                        }.getOrNull()
                    } else {
                        null
                    }
                    if (ids != null) {
                        for (id in ids) {
                            excludedRanges.getOrPut(id) { ArrayList() }
                                .add(Pair(config.startDateLong.time, config.endDateLong.time))
                        }
                    }
                }
            }
        }
        val dlt = LinkedHashMap<Long, List<WorkTypeVo>>()
        // WeekendDayPredicate: with skipHoliday on, a holiday row of type 2 or 3 skips the day and
        // one of type 1 keeps it; otherwise Saturdays and Sundays are skipped when skipWeekend is on.
        // Lookup is by exact millisecond match against holiday.date.time (the calendar's instant).
        val isSkippedDay: (Long, Int) -> Boolean = { time, weekday ->
            WeekendDayPredicate(shift, holidayMap as LinkedHashMap<*, *>?, calendar).invoke(time, weekday) as Boolean
        }
        Timber.d("---ff--- $excludedRanges ")
        // A work type is dropped on a day lying inside any of its excluded ranges, bounds
        // included: with range [1000, 2000], time 2000 drops it. Work types with no ranges are
        // always kept.
        val workTypesOfDay: (Long, List<WorkTypeVo>) -> List<WorkTypeVo> = { time, works ->
            works.filter { vo ->
                excludedRanges[vo.workTypeEntity.id]?.none { (start, end) -> time in start..end } ?: true
            }
        }
        // The backward walk starts on the base day itself, so that day gets baseDateIndex.
        calendar.timeInMillis = baseTs
        var index = shift.baseDateIndex
        // Walk backwards from the base day, the cycle index counts down
        while (calendar.timeInMillis >= startTs) {
            val weekday = calendar.get(Calendar.DAY_OF_WEEK)
            if (!isSkippedDay(calendar.timeInMillis, weekday)) {
                // Maps the running index onto the cycle, wrapping negative indexes from the end.
                // With cycleSize 4: index 5 gives 1, index -1 gives 3, index -4 gives 0, and index
                // -6 gives 2 (6 % 4 = 2, then 4 - 2).
                val dayIndex = if (index > 0) {
                    if (index >= cycleSize) index % cycleSize else index
                } else if (index != 0) {
                    var absIndex = abs(index)
                    if (absIndex >= cycleSize) {
                        absIndex %= cycleSize
                        if (absIndex == 0) 0 else cycleSize - absIndex
                    } else {
                        cycleSize - absIndex
                    }
                } else {
                    0
                }
                val time = calendar.timeInMillis
                val works = workTypesOfDay(time, result.rules[dayIndex] as List<WorkTypeVo>)
                if (works.isNotEmpty()) {
                    dlt[time] = works
                }
                // The index moves only on days that are not skipped, so a skipped weekend or
                // holiday shifts the rest of the cycle.
                index--
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        // The forward walk starts one fixed 24-hour step after the base timestamp, then moves by
        // calendar days.
        val nextDayTs = baseTs + 86400000
        calendar.timeInMillis = nextDayTs
        // forwardIndex only grows and is reduced modulo cycleSize. With cycleSize 3 and
        // baseDateIndex 1, the next working days use positions 2, 0 and 1.
        var forwardIndex = shift.baseDateIndex + 1
        calendar.timeInMillis = nextDayTs
        // Walk forwards from the day after the base day
        while (calendar.timeInMillis <= endTs) {
            val weekday = calendar.get(Calendar.DAY_OF_WEEK)
            if (!isSkippedDay(calendar.timeInMillis, weekday)) {
                val dayIndex = if (forwardIndex >= cycleSize) forwardIndex % cycleSize else forwardIndex
                val works = workTypesOfDay(calendar.timeInMillis, result.rules[dayIndex] as List<WorkTypeVo>)
                if (works.isNotEmpty()) {
                    dlt[calendar.timeInMillis] = works
                }
                forwardIndex++
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dlt
    }

    /**
     * The alarm row is fetched through deleteTaskById and then written with updateTask, which must
     * report at least one row. The alarm's registration is then cleared according to its alert
     * kind, and the candidates are rebuilt.
     */
    suspend fun deleteAlarmById(alarmId: Long): Boolean {
        val task = AppUtils.queries.alarmClockDao.deleteTaskById(alarmId) as AlarmClockEntity?
        val size = if (task == null || task.id <= 0L) {
            0
        } else {
            AppUtils.queries.updateTask(task) as Int
        }
        if (size <= 0) return false
        Timber.d("-------apply--delete-alarm clock---  $alarmId")
        if (task != null && task.isRingtoneAlert()) {
            AppAlarmHelper.deleteAlarmClock(task)
        } else if (task != null && task.isVibrateAlert()) {
            CalendarManager.deleteAlarmClock(alarmId)
        }
        refreshAlarmsLocked()
        postUiChange(2, 9)
        return true
    }

    /**
     * Clears the registrations of every loaded candidate: ringtone alerts through AppAlarmHelper
     * and vibrate alerts through CalendarManager. Candidates of other kinds and the caches
     * themselves are left as they are.
     */
    suspend fun cancelAllAlarms() {
        candidateLock.withLock {
            for (candidate in alarmCandidates) {
                val alarm = candidate.entity
                if (alarm.isRingtoneAlert()) {
                    AppAlarmHelper.deleteAlarmClock(alarm)
                    continue
                }
                if (alarm.isVibrateAlert()) {
                    CalendarManager.deleteAlarmClock(alarm.id)
                }
            }
        }
    }

    suspend fun deleteMonthNote(dayNoteEntity: MonthNoteEntity): Boolean {
        // Only a saved note (id > 0) can own attachments, and their files are deleted before the
        // note row.
        if (dayNoteEntity.id > 0L) {
            val attachments = AppUtils.queries.attachmentDao.getAttachmentsByRefId(dayNoteEntity.id) as List<app.alarm.entity.AttachmentEntity>
            for (attachment in attachments) {
                AppUtils.queries.deleteAttachmentFile(attachment)
            }
        }
        val ret = AppUtils.queries.monthNoteDao.deleteNote(dayNoteEntity) as Int
        if (ret > 0) {
            postUiChange(2, 11)
            return true
        }
        return false
    }

    /**
     * A soft delete keeps the row, marks it status 1 and goes through scheduleEventAlarm. A hard
     * delete writes the row, removes its shadow rows and calls the detail and config DAOs with the
     * shift id. It then drops the cached VO and refreshes the shift's alarms.
     */
    suspend fun deleteMelnoBex(shift: MelnoBexEntity, soft: Boolean): Boolean {
        if (soft) {
            shift.status = 1
            // The start of today becomes archivedDate, which createDailyAlarmBlueprints uses as
            // the last day it expands for a status-1 shift.
            shift.archivedDate = DateUtils.todayStart().time
            return scheduleEventAlarm(shift)
        }
        val ret = AppUtils.queries.melnoBexDao.updateWorkType(shift) as Int
        if (ret <= 0) return false
        AppUtils.queries.melnoBexShadowDao.deleteWorkSummaryById(shift.id)
        AppUtils.queries.workDetailDao.queryByLongTime(shift.id)
        AppUtils.queries.shiftConfigDao.deleteProjectById(shift.id)
        val workTypeIds = HashSet<Long>()
        val index = groupSchedules.indexOfFirst { it.melnoBexEntity.id == shift.id }
        // A shift missing from the cache leads to a full schedule reload instead of a patch.
        if (index == -1) {
            refreshSchedulesLocked()
            postUiChange(2, 5)
            return true
        }
        groupSchedules.removeAt(index)
        groupSchedulesById.remove(shift.id)
        val vo = shift.toMelnoBexVo()
        if (vo != null) {
            val days = vo.rules as List<List<WorkTypeVo>>?
            if (days != null) {
                for (day in days) {
                    for (workType in day) {
                        workTypeIds.add(workType.workTypeEntity.id)
                    }
                }
            }
        }
        if (alarmCandidates.isNotEmpty()) {
            CalendarManager.refreshShiftAlarms(shift.id)
        }
        postUiChange(2, 5)
        return true
    }

    /**
     * A soft delete only sets status 1 and saves through updateWorkType, so the type stays cached,
     * but resolveAlarms leaves it out. A hard delete removes it from the list and from both maps.
     */
    suspend fun deleteWorkType(workType: WorkTypeEntity, soft: Boolean): Boolean {
        if (soft) {
            workType.status = 1
            return updateWorkType(workType)
        }
        val ret = AppUtils.queries.saveShiftWorksRecord(workType) as Int
        if (ret <= 0) return false
        val index = alarms.indexOfFirst { it.workTypeEntity.id == workType.id }
        if (index != -1) {
            alarms.removeAt(index)
            alarmsById.remove(workType.id)
            // This map is keyed by refRemoteId, not by id, so the entry has to be found by its
            // value.
            alarmsByParentId.values.removeAll { it.workTypeEntity.id == workType.id }
        } else {
            refreshAllLocked()
        }
        postUiChange(2, 3)
        return true
    }

    /**
     * Rebuilds the candidate caches from this project's alarm rows and then starts or stops the
     * foreground alarm service. Callers other than refreshAlarmsLocked run it without
     * candidateLock.
     */
    suspend fun refreshAlarmsAndService() {
        alarmCandidates.clear()
        alarmCandidatesById.clear()
        candidatesByGroup.clear()
        var hasAppAlarm = false
        val items = AppUtils.queries.alarmClockDao.findTaskById(projectEntity.id) as List<AlarmClockEntity>
        val alarmList = ArrayList<AlarmClockVo>()
        for (item in items) {
            // Work types are looked up in the default project's context, not in this one. An alarm
            // whose work type is not found there is left out of the candidates.
            val group = SessionManager.defaultProject.findAlarmById(item.workTypeId)
            var permission = AlarmBlockReason.NONE
            val type = item.alertType
            var channel = AlarmChannel.SYS_CALENDAR
            // alertType 1 uses the system calendar and is blocked without calendar permissions.
            // Type 2 uses the type-2 channel and is blocked without that binding. Type 3 uses
            // APP_ALARM, and any other value uses NONE.
            if (type == 1) {
                if (!CalendarManager.hasRequiredPermissions()) {
                    permission = AlarmBlockReason.NO_PERMISSIONS
                }
            } else {
                channel = AlarmChannel.WECHAT_MP
                if (type == 2) {
                    if (!SessionManager.userModel.hasType4Binding()) {
                        permission = AlarmBlockReason.NO_BIND_WXMP
                    }
                } else {
                    channel = AlarmChannel.APP_ALARM
                    if (type != 3) {
                        channel = AlarmChannel.NONE
                    }
                }
            }
            // This check runs last, so NO_VIP replaces any reason set above.
            if (!SessionManager.userModel.isLoggedInVip()) {
                permission = AlarmBlockReason.NO_VIP
            }
            val vo = if (group != null) AlarmClockVo(item, channel, group, permission) else null
            if (vo != null) {
                alarmList.add(vo)
            }
        }
        alarmCandidates.addAll(alarmList)
        for (candidate in alarmList) {
            alarmCandidatesById[candidate.entity.id] = candidate
            val workTypeId = candidate.workTypeVo.workTypeEntity.id
            val group = candidatesByGroup[workTypeId]
            // Only recurring candidates get a countdown text and can turn on the foreground
            // service.
            if (candidate.isRecurring()) {
                val triggerTime = CalendarManager.nextTriggerTime(candidate)
                if (triggerTime > 0L) {
                    val now = System.currentTimeMillis()
                    // A trigger time already passed clears the text to null; a trigger time of 0
                    // or less leaves nextAlertTime as it was.
                    val remainText: String? = if (triggerTime <= now) {
                        null
                    } else {
                        // For 90061 seconds left, days = 1, restOfDay = 3661, hours = 1 and
                        // minutes = 1; leftover seconds are dropped. When minutes is 0, a
                        // different string is appended in place of the minutes.
                        val seconds = (triggerTime - now) / 1000
                        val days = seconds / 86400
                        val restOfDay = seconds - 86400 * days
                        val hours = restOfDay / 3600
                        val minutes = (restOfDay - 3600 * hours) / 60
                        val builder = StringBuilder()
                        val context: Context = AppContext.instance!!
                        if (days > 0L) {
                            builder.append(days)
                            builder.append(context.getString(2131886460))
                        }
                        if (hours > 0L) {
                            builder.append(hours)
                            builder.append(context.getString(2131886534))
                        }
                        if (minutes > 0L) {
                            builder.append(minutes)
                            builder.append(context.getString(2131886625))
                        } else {
                            builder.append(context.getString(2131886759))
                        }
                        // append returns the builder, so toString yields the finished text, which
                        // becomes the if-expression's value.
                        builder.append(context.getString(2131886153)).toString()
                    }
                    candidate.nextAlertTime = remainText
                }
                if (candidate.alertType == AlarmChannel.APP_ALARM) {
                    hasAppAlarm = true
                }
            }
            // group was read before this candidate was added; a new list is created the first time
            // a work type id is seen.
            if (group != null) {
                group.add(candidate)
            } else {
                val list = ArrayList<AlarmClockVo>()
                list.add(candidate)
                candidatesByGroup[workTypeId] = list
            }
        }
        // The service is started or stopped only after all candidates are seen, and stop is called
        // on every refresh that finds no qualifying alarm.
        if (hasAppAlarm && SessionManager.userModel.isLoggedInVip()) {
            AlarmNotifier.startForegroundAlarm(AppContext.instance!!, ForegroundType.ALARM)
            foregroundActive = true
        } else {
            foregroundActive = false
            AlarmNotifier.stopForegroundAlarm(AppContext.instance!!, false, ForegroundType.ALARM)
        }
    }

    /**
     * Clears all three schedule caches, then refills them from this project's shift rows; shifts
     * that yield no VO are dropped.
     */
    suspend fun loadScheduleGroups() {
        groupSchedules.clear()
        groupSchedulesById.clear()
        groupSchedulesByShadowedId.clear()
        val shifts = AppUtils.queries.melnoBexDao.findWorkTypeById(projectEntity.id) as List<MelnoBexEntity>
        val vos = ArrayList<MelnoBexVo>()
        for (shift in shifts) {
            val vo = shift.toMelnoBexVo()
            if (vo != null) {
                vos.add(vo)
            }
        }
        groupSchedules.addAll(vos)
        for (vo in vos) {
            groupSchedulesById[vo.melnoBexEntity.id] = vo
            val shift = vo.melnoBexEntity
            if (shift.refRemoteId > 0L) {
                groupSchedulesByShadowedId[shift.refRemoteId] = vo
            }
        }
    }

    /**
     * Clears the work type caches and refills them from queryAllTypes, soft-deleted rows included.
     */
    suspend fun loadAlarmsFromDb() {
        alarms.clear()
        alarmsById.clear()
        alarmsByParentId.clear()
        val entities = AppUtils.queries.workTypeDao.queryAllTypes() as List<WorkTypeEntity>
        val vos = entities.map { it.toWorkTypeVo() }
        alarms.addAll(vos)
        for (vo in vos) {
            alarmsById[vo.workTypeEntity.id] = vo
            val workType = vo.workTypeEntity
            if (workType.refRemoteId > 0L) {
                alarmsByParentId[workType.refRemoteId] = vo
            }
        }
    }

    /**
     * Builds the work details per day for the date range, keyed by the date string. Each shadow
     * row becomes a detail unless a stored detail for the same shift and date overrides it. The
     * stored details are loaded with one query per cached schedule group.
     */
    suspend fun queryAlarmsInRange(start: Date, end: Date): Serializable {
        val result = HashMap<String, ArrayList<WorkDetailVo>>()
        val detailsByShift = HashMap<Long, Map<String, WorkDetailEntity>>()
        for (vo in groupSchedules) {
            val details = AppUtils.queries.workDetailDao.queryDetailsByDateRange(start, end, vo.melnoBexEntity.id, projectEntity.id) as List<WorkDetailEntity>
            detailsByShift[vo.melnoBexEntity.id] = details.associateBy { it.workDate }
        }
        val shadows = AppUtils.queries.melnoBexShadowDao.sumWorkDurationInRange(start, end, projectEntity.id) as List<MelnoBexShadowEntity>
        for (shadow in shadows) {
            // Shadow rows store their date with the same DateUtils.formatDate, so this key matches
            // detail.workDate.
            val dateKey = DateUtils.formatDate(shadow.workDateLong)
            val detailMap = detailsByShift[shadow.melnoBexId]
            val detail = if (detailMap != null) detailMap[dateKey] else null
            // A stored detail of type 2 removes that shift's day from the result; type 1 replaces
            // the shadow, as long as it converts to a VO.
            if (detail != null && detail.melnoBexDetailType == 2) {
                continue
            }
            if (detail != null && detail.melnoBexDetailType == 1) {
                val detailVo = detail.toWorkDetailVo()
                if (detailVo != null) {
                    result.getOrPut(detail.workDate) { ArrayList() }.add(detailVo)
                    continue
                }
            }
            // When the type-1 conversion fails, the day falls through to here. Shadows whose work
            // type is not cached are left out.
            val workTypeVo = findAlarmById(shadow.workTypeId)
            if (workTypeVo != null) {
                val workType = workTypeVo.workTypeEntity
                val newDetail = WorkDetailEntity(
                    dateKey,
                    shadow.workDateLong,
                    shadow.workTypeId,
                    workTypeVo.workTimeType,
                    workType.workStartTime,
                    workType.workEndTime,
                    workType.hourSalary,
                    shadow.melnoBexId,
                    0,
                    workType.restDuration,
                    projectEntity.id
                )
                // The shadow id becomes the detail's sortKey.
                newDetail.sortKey = shadow.id
                // The timestamps come from the shadow's updateAt, then from the shift's createAt;
                // otherwise they keep the constructor's values.
                val shadowTime = shadow.updateAt
                if (shadowTime != null) {
                    newDetail.createAt = shadowTime
                    newDetail.updateAt = shadowTime
                } else {
                    val shiftVo = groupSchedulesById[shadow.melnoBexId]
                    if (shiftVo != null) {
                        val shiftEntity = shiftVo.melnoBexEntity
                        if (shiftEntity != null) {
                            val createTime = shiftEntity.createAt
                            if (createTime != null) {
                                newDetail.createAt = createTime
                                newDetail.updateAt = createTime
                            }
                        }
                    }
                }
                val detailVo = WorkDetailVo(
                    workTypeVo.workTimeType,
                    workType.id,
                    workType.workStartTime,
                    workType.workEndTime,
                    workType.hourSalary,
                    workTypeVo.workTime,
                    workType.calcDuration(),
                    workTypeVo.hour,
                    workTypeVo,
                    newDetail
                )
                result.getOrPut(newDetail.workDate) { ArrayList() }.add(detailVo)
            }
        }
        // The result is a HashMap, which makes it Serializable.
        return result
    }

    fun findAlarmById(id: Long): WorkTypeVo? {
        return alarmsById[id]
    }

    /**
     * With ids given, the result keeps their order and drops unknown ids and any status other than
     * 0: ids [5, 9] with 9 unknown give [5]. With null or empty ids, it returns all active types
     * sorted by order.
     */
    fun resolveAlarms(alarmIds: LongArray?): List<WorkTypeVo> {
        if (alarmIds != null && alarmIds.size != 0) {
            val list = ArrayList<WorkTypeVo?>(alarmIds.size)
            for (id in alarmIds) {
                list.add(alarmsById[id])
            }
            return list.asSequence()
                .filterNotNull()
                .filter { it.workTypeEntity.status == 0 }
                .toList()
        }
        return alarms.asSequence()
            .filter { it.workTypeEntity.status == 0 }
            .sortedWith(compareBy { it.workTypeEntity.order })
            .toList()
    }

    /**
     * Only dayType 2 or 3 counts as a holiday; type 1, any other type and no row at all give
     * false.
     */
    suspend fun isHoliday(workTime: Long): Boolean {
        val countryCode = app.data.HolidayRegion.currentCode()
        val holidayEntity = AppUtils.queries.holidayDao.queryReportsByProject(Date(workTime), countryCode) as app.alarm.entity.HolidayEntity?
        Timber.d("--isHoliday-- " + holidayEntity + "    " + workTime + "   " + Date(workTime))
        if (holidayEntity != null) {
            if (holidayEntity.dayType == 3 || holidayEntity.dayType == 2) return true
            if (holidayEntity.dayType == 1) return false
        }
        return false
    }

    suspend fun refreshAlarmsLocked() {
        candidateLock.withLock {
            refreshAlarmsAndService()
        }
    }

    suspend fun refreshSchedulesLocked() {
        scheduleLock.withLock {
            loadScheduleGroups()
        }
    }

    /**
     * The locks are taken as alarmLock, then scheduleLock and candidateLock inside it. Mutex is not
     * reentrant, so no caller may already hold any of these locks.
     */
    suspend fun refreshAllLocked() {
        // Work types reload first, then schedules, then candidates, each step under its own lock
        // inside alarmLock.
        alarmLock.withLock {
            loadAlarmsFromDb()
            refreshSchedulesLocked()
            refreshAlarmsLocked()
        }
    }

    /**
     * Writes one shadow row for each day and work type in the group's expansion. All rows share
     * one timestamp and take the project id from the shift, not from this context. clearOld first
     * deletes the shift's existing rows, and the new rows are saved in one call through
     * findWorkDetailsByIds.
     */
    suspend fun insertMelnoBexShadows(vo: MelnoBexVo, clearOld: Boolean) {
        val startTime = System.currentTimeMillis()
        val shadows = ArrayList<MelnoBexShadowEntity>()
        val now = Date()
        if (clearOld) {
            AppUtils.queries.melnoBexShadowDao.deleteWorkSummaryById(vo.melnoBexEntity.id)
        }
        @Suppress("UNCHECKED_CAST")
        val blueprints = createDailyAlarmBlueprints(vo) as Map<Long, List<WorkTypeVo>?>
        for ((time, works) in blueprints) {
            if (works != null) {
                val list = works.map { workType ->
                    val date = Date(time)
                    val shadow = MelnoBexShadowEntity(
                        vo.melnoBexEntity.id,
                        DateUtils.formatDate(date),
                        date,
                        workType.workTypeEntity.id,
                        vo.melnoBexEntity.projectId
                    )
                    shadow.createAt = now
                    shadow.updateAt = now
                    shadow
                }
                shadows.addAll(list)
            }
        }
        AppUtils.queries.melnoBexShadowDao.findWorkDetailsByIds(shadows)
        Timber.d("----insertMelnoBexShadows time:" + (System.currentTimeMillis() - startTime))
    }

    /**
     * Calls rescheduleAlarm(entity, true, force) for every candidate of the work type; it does
     * nothing when the type has no candidates.
     */
    suspend fun cancelGroupCandidates(workTypeId: Long, force: Boolean) {
        val group = candidatesByGroup[workTypeId] ?: return
        for (candidate in group) {
            CalendarManager.rescheduleAlarm(candidate.entity, true, force)
        }
    }

    /**
     * Reloads under candidateLock, as refreshAlarmsLocked does, so callers must not hold it.
     */
    suspend fun refreshAndNotify(notify: Boolean) {
        // The reload always happens; notify only controls the (0, 9) UI event.
        refreshAlarmsLocked()
        if (notify) {
            postUiChange(0, 9)
        }
    }

    /**
     * Compares order values, for example default project with def_proj_order 2 against a project
     * with order 1: the default one sorts after.
     */
    override fun compareTo(other: ProjectContext): Int {
        return (if (isDefaultProject) AppSettings.prefs.getInt("def_proj_order", 0) else projectEntity.order).compareTo(
            if (other.isDefaultProject) AppSettings.prefs.getInt("def_proj_order", 0) else other.projectEntity.order
        )
    }

    override fun toString(): String {
        return "ProjectContext(id=${projectEntity.id},name=${projectEntity.name})"
    }

    /** The project row, under the name the session code uses. */
    @JvmField
    val entity: ProjectEntity = projectEntity

    /** Reads the project's work types, schedules and alarms for the first time. */
    suspend fun load() = refreshAllLocked()

    /** Before the project goes: its alarms are taken off the system calendar and the alarm clock. */
    suspend fun release() = cancelAllAlarms()

    /** Takes every alarm of the project off the system calendar and the alarm clock. */
    suspend fun disableAllAlarms() = cancelAllAlarms()

    // The names the suspend frames of the first commit (and RestoreSyncTask) call these by.
    suspend fun insertShiftShadows(vo: MelnoBexVo, clearOld: Boolean) = insertMelnoBexShadows(vo, clearOld)

    /**
     * Like the forwarder above, these one-line members only pass their arguments to the named
     * method: createEventAlarms inserts a schedule group, syncEventAlarms updates one, and
     * processAlarmGroup deletes a month note.
     */
    suspend fun buildDailyAlarmMap(result: MelnoBexVo) = createDailyAlarmBlueprints(result)

    suspend fun createEventAlarms(shift: MelnoBexEntity) = insertMelnoBex(shift)

    suspend fun syncEventAlarms(shift: MelnoBexEntity) = updateMelnoBex(shift)

    suspend fun scheduleProjectReminder(updates: ArrayList<AlarmClockEntity>) = applyAlarmUpdates(updates)

    suspend fun processAlarmGroup(dayNoteEntity: MonthNoteEntity) = deleteMonthNote(dayNoteEntity)

    suspend fun replaceAlarm(workType: WorkTypeEntity) = updateWorkType(workType)

    suspend fun removeAlarm(workType: WorkTypeEntity, soft: Boolean) = deleteWorkType(workType, soft)

    suspend fun removeScheduleEvent(shift: MelnoBexEntity, soft: Boolean) = deleteMelnoBex(shift, soft)
}
