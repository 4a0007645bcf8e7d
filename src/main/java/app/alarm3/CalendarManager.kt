package app.alarm3

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import app.alarm.entity.AlarmClockEntity
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.vo.AlarmClockVo
import com.melnolia.pbzs.AppContext
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Turns alarm clocks into reminders for the work days of their work type in the next month: alert
 * type 1 as events with a reminder in the app's own local calendar of the system calendar, type 3 as
 * the app's own alarms (AppAlarmHelper); type 2 (WeChat) reminds from the server. Events carry the
 * event key in sync_data1, the alarm id in sync_data2 and the shift (MelnoBex) id in sync_data5.
 */
object CalendarManager {
    @JvmField val instance: CalendarManager = this
    @JvmField val GET_HOME: CalendarManager = this

    private const val ACCOUNT = "com.melnolia.pbzs"
    private const val DAY = 86400000L

    @JvmStatic fun getDefault(): CalendarManager = this

    @JvmStatic fun getAppContext(): Context = AppContext.application

    @JvmStatic fun hasRequiredPermissions(): Boolean {
        val context = getAppContext()
        return context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic fun getContentUri(path: String): Uri = Uri.parse("content://" + CalendarContract.AUTHORITY + "/" + path)

    /** Marks [uri] as written by the app's calendar account, which may set the sync columns. */
    @JvmStatic fun addSyncAdapterParams(uri: Uri): Uri = uri.buildUpon()
        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()

    /** Whether [millis] lies between the start of today and a month later, the span reminders are made for. */
    @JvmStatic fun isWithinNextMonth(millis: Long): Boolean {
        val start = today()
        val end = Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 1) }.time
        return millis >= start.time && millis < end.time
    }

    @JvmStatic fun isWithinNextMonth(date: Date): Boolean = isWithinNextMonth(date.time)

    private fun today(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** The reminders of [alarm] for its work type's days from today to a month later. */
    private suspend fun buildEvents(alarm: AlarmClockEntity): List<RemindEvent> {
        val project = SessionManager.projectList.firstOrNull { it.entity.id == alarm.projectId } ?: SessionManager.currentProject()
        val start = today()
        val end = Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 1) }.time
        val events = ArrayList<RemindEvent>()
        for (day in CalendarUtils.loadDateRange(project, start, end)) {
            val dayStart = day.date.time
            for (work in day.workVos) {
                if (work.workTypeId != alarm.workTypeId) continue
                val dtStart = dayStart + work.workStartTime * 60000L
                // An end below the start is the next day's, as everywhere else.
                val dtEnd = dayStart + (work.workEndTime + if (work.workEndTime < work.workStartTime) 1440 else 0) * 60000L
                // Work bases count minute before (positive) or after (negative) the start or end; a fixed
                // time is days before the day plus a time of day (1 day 8 h = the day before at 08:00).
                val remindTime = when (alarm.baseTimeType) {
                    1 -> dtStart - alarm.minute * 60000L
                    3 -> dtEnd - alarm.minute * 60000L
                    else -> dayStart - alarm.minute / 1440 * DAY + alarm.minute % 1440 * 60000L
                }
                val entity = work.workDetailEntity
                events.add(RemindEvent(work.workTypeVo.getDisplayName(), work.workTime, dtStart, dtEnd,
                    ((dtStart - remindTime) / 60000L).toInt(), work.workTypeVo.color, alarm.id.toString() + "_" + dayStart,
                    remindTime, true, false, entity.id, alarm.workTypeId, entity.getMelnoBexId(), alarm.id, alarm.baseTimeType,
                    dayStart, project.entity.id, work.workTime, alarm.remark))
            }
        }
        return events
    }

    /** Replaces the reminders of [alarm]: the old ones go when [removeOld], new ones are made when [insert] and the alarm is on. */
    suspend fun applyAlarmClocks(alarm: AlarmClockEntity?, removeOld: Boolean, insert: Boolean): Any {
        if (alarm == null) return false
        if (removeOld) deleteAlarmClock(alarm.id)
        if (!insert || alarm.status != 1) return false
        var added = 0
        for (event in buildEvents(alarm)) {
            if (event.remindTime <= System.currentTimeMillis()) continue
            val ok = when (alarm.type) {
                1 -> hasRequiredPermissions() && insertEvent(event)
                3 -> AppAlarmHelper.addEvent(event) > 0L
                else -> false
            }
            if (ok) added++
        }
        Timber.d("--applyAlarmClocks-- ${alarm.id} added $added")
        return added > 0
    }

    suspend fun scheduleAlarm(alarm: AlarmClockEntity, removeOld: Boolean = true) = applyAlarmClocks(alarm, removeOld, true)

    /** [cancel]: the alarm's reminders are removed; they are made again unless [force] keeps them off. */
    suspend fun rescheduleAlarm(alarm: AlarmClockEntity, cancel: Boolean, force: Boolean) = applyAlarmClocks(alarm, cancel, !force)

    /** After a restore: reminders of [alarm] are made again ([apply]) or only removed. */
    suspend fun syncAlarm(alarm: AlarmClockEntity, apply: Boolean) = applyAlarmClocks(alarm, true, apply)

    /** A shift (MelnoBex) changed: its events go and every alarm of the current project is applied again. */
    suspend fun refreshShiftAlarms(melnoBexId: Long) {
        if (hasRequiredPermissions()) {
            runCatching {
                getAppContext().contentResolver.delete(addSyncAdapterParams(getContentUri("events")), "sync_data5 = ?", arrayOf(melnoBexId.toString()))
            }.onFailure { Timber.e(it) }
        }
        for (candidate in SessionManager.currentProject().alarmCandidates.toList()) applyAlarmClocks(candidate.entity, true, true)
    }

    /** A work day changed (workDetail): the alarms of its work type are applied again. */
    suspend fun onReceiveCalendar(flags: Int, workDetail: Any?): Any {
        val workTypeId = (workDetail as? app.vo.WorkDetailVo)?.workTypeId ?: return false
        for (candidate in SessionManager.currentProject().alarmCandidates.toList()) {
            if (candidate.entity.workTypeId == workTypeId) applyAlarmClocks(candidate.entity, true, true)
        }
        return true
    }

    /** The first reminder of [candidate] still to come, 0 when there is none in the next month. */
    suspend fun nextTriggerTime(candidate: AlarmClockVo): Long {
        val now = System.currentTimeMillis()
        return buildEvents(candidate.entity).map { it.remindTime }.filter { it > now }.minOrNull() ?: 0L
    }

    suspend fun getNextAlarmTime(candidate: AlarmClockVo?): Any = if (candidate == null) 0L else nextTriggerTime(candidate)

    /** Removes every reminder of alarm [alarmId]: its calendar events and its app alarms. */
    suspend fun deleteAlarmClock(alarmId: Long): Any {
        AppAlarmHelper.deleteAlarmClock(AlarmClockEntity().apply { id = alarmId })
        return deleteEventsBySyncId(alarmId)
    }

    suspend fun deleteAlarmEntity(alarm: AlarmClockEntity?): Any = if (alarm == null) false else deleteAlarmClock(alarm.id)

    suspend fun deleteEventsBySyncId(alarmId: Long): Any {
        if (!hasRequiredPermissions()) return 0
        return runCatching {
            getAppContext().contentResolver.delete(addSyncAdapterParams(getContentUri("events")), "sync_data2 = ?", arrayOf(alarmId.toString()))
        }.onFailure { Timber.e(it) }.getOrDefault(0)
    }

    suspend fun deleteEvent(event: RemindEvent?): Any {
        if (event == null || !hasRequiredPermissions()) return 0
        return runCatching {
            getAppContext().contentResolver.delete(addSyncAdapterParams(getContentUri("events")), "sync_data1 = ?", arrayOf(event.eventKey))
        }.onFailure { Timber.e(it) }.getOrDefault(0)
    }

    suspend fun updateEvent(event: RemindEvent?): Any {
        if (event == null) return false
        deleteEvent(event)
        return insertEvent(event)
    }

    /** The id of the app's calendar, made on first use. */
    suspend fun ensureCalendar(): Any {
        val resolver = getAppContext().contentResolver
        resolver.query(getContentUri("calendars"), arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
            arrayOf(ACCOUNT, CalendarContract.ACCOUNT_TYPE_LOCAL), null)?.use { if (it.moveToFirst()) return it.getLong(0) }
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.NAME, ACCOUNT)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, getAppContext().applicationInfo.loadLabel(getAppContext().packageManager).toString())
            put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF2196F3.toInt())
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        val uri = resolver.insert(addSyncAdapterParams(getContentUri("calendars")), values) ?: return -1L
        return ContentUris.parseId(uri)
    }

    /** Writes [event] into the app's calendar with a reminder its minutes before the start (after it when negative). */
    suspend fun insertEvent(event: RemindEvent?): Boolean {
        if (event == null) return false
        return runCatching {
            val calendarId = ensureCalendar() as Long
            if (calendarId <= 0L) return false
            val resolver = getAppContext().contentResolver
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, event.title)
                put(CalendarContract.Events.DESCRIPTION, event.remark ?: event.description)
                put(CalendarContract.Events.DTSTART, event.dtStart)
                put(CalendarContract.Events.DTEND, maxOf(event.dtEnd, event.dtStart))
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.HAS_ALARM, if (event.addRemind) 1 else 0)
                put(CalendarContract.Events.SYNC_DATA1, event.eventKey)
                put(CalendarContract.Events.SYNC_DATA2, event.alarmClockId.toString())
                put(CalendarContract.Events.SYNC_DATA5, event.melnoBexId.toString())
            }
            val uri = resolver.insert(addSyncAdapterParams(getContentUri("events")), values) ?: return false
            if (event.addRemind) {
                resolver.insert(getContentUri("reminders"), ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
                    put(CalendarContract.Reminders.MINUTES, event.minutes)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                })
            }
            true
        }.onFailure { Timber.e(it) }.getOrDefault(false)
    }
}
