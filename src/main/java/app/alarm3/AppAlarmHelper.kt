/*
 * Schedules reminder events as system alarms, cancels them per alarm clock, and re-applies
 * recurring app alarms for the current session. addEvent first stores a shadow row for the event.
 * The row id it gets back sets both the request code and the intent data URI. deleteAlarmClock
 * rebuilds that same action, URI and request code from the stored shadow rows, so AlarmManager can
 * find the matching PendingIntent and cancel it. Both methods must build the intent the same way,
 * or cancelling stops matching. reApplyAppAlarm collects recurring app-alarm clocks from the
 * session, hands each one to CalendarManager, and then starts the foreground alarm service.
 */
package app.alarm3

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcel
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AlarmShadowEntity
import app.compat.AlarmPermissionHelper
import app.db.DatabaseHolder
import app.mimeza.MimeZaHelper
import app.startup.StatsClient as StatsHolder
import app.sync.AlarmSource
import app.sync.SessionManager
import app.share.AppUtils
import app.share.GsonHolder
import timber.log.Timber
import app.vo.AlarmClockVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.remote.receiver.AlarmWorkReceiver
import com.melnolia.pbzs.remote.service.AlarmForegroundService
import com.melnolia.pbzs.ui.LauncherActivity
import com.umeng.umcrash.UMCrash
import keepalive.AlarmServiceType
import java.util.Date

object AppAlarmHelper {
    /**
     * Returns the stored shadow id once the alarm is set; it returns 0 when the insert gives no
     * positive id, when AlarmManager is unavailable, or when any step throws.
     */
    suspend fun addEvent(event: RemindEvent): Long {
        Timber.d("--AppAlarmHelper----addEvent-- $event")
        try {
            val db = DatabaseHolder.getQueries()

            val alarmId = event.getAlarmClockId()
            val workTypeId = event.getWorkTypeId()

            // The shadow row keeps the event as JSON along with its clock id, work type and remind
            // time; its returned id keys everything below, so a non-positive id stops scheduling
            // before any alarm is set.
            val remindEventId = db.alarmShadowDao
                .findMonthNotesByRange(
                    AlarmShadowEntity(
                        alarmId,
                        40,
                        workTypeId,
                        event.getRemindTime(),
                        GsonHolder.GSON.toJson(event)
                    ).apply {
                        // updateAt shares the same Date instance as createAt, so a new row starts
                        // with equal timestamps.
                        createAt = Date()
                        updateAt = createAt
                    }
                )
            if (remindEventId <= 0L) return 0L
            // Throws if AppContext has no instance yet; the catch below turns that into a 0
            // result.
            val context: Context = AppContext.instance!!

            val alarmManager =
                context.getSystemService<AlarmManager?>(AlarmManager::class.java)
                    ?: return 0L

            // 由事件 id 计算请求码
            val requestCode =
                MimeZaHelper.triangularSum(506L, remindEventId)
                    .toInt()
            val alarmIntent =
                Intent(context, AlarmWorkReceiver::class.java).apply {
                    action = "com.melnolia.pbzs.ALARM_NOTIFICATION_ACTION"
                    data = Uri.parse("alarm://event/$remindEventId")
                    // The parcel is recycled right after marshall, because its contents have
                    // already been copied into the byte array stored as the extra.
                    val parcel = Parcel.obtain()
                    event.writeToParcel(parcel, 0)
                    val bytes = parcel.marshall()
                    parcel.recycle()
                    putExtra("extra.data", bytes)
                }

            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code and intent, so adding the same event again refreshes its payload;
            // FLAG_IMMUTABLE is added from Android 12, where a mutability flag is required.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    alarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    }
                )
            Timber.d("--AppAlarmHelper----canScheduleExactAlarms-- " + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AlarmPermissionHelper.canScheduleExactAlarms(alarmManager)
            } else {
                true
            })
            // Below Android 12, exact alarms need no permission, so the check is true there; when
            // it is false, setAndAllowWhileIdle is used, which can fire while the device is idle
            // but not at an exact time.
            if (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmPermissionHelper.canScheduleExactAlarms(alarmManager)
                } else {
                    true
                }
            ) {
                val showIntent = Intent(context, LauncherActivity::class.java).apply {
                    putExtra("extra.source", "alarm_clock")
                }

                // With request code 0 and FLAG_UPDATE_CURRENT, every event shares one launcher
                // PendingIntent marked with source alarm_clock.
                val showPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    showIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    }
                )

                // setAlarmClock fires exactly at the remind time and gives showPendingIntent as
                // the alarm's user-visible target.
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(event.getRemindTime(), showPendingIntent),
                    pendingIntent
                )
            } else {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, event.getRemindTime(), pendingIntent
                )
            }
            Timber.d(
                "--alarmManager----set  success  " + remindEventId + " ----- " + Date(
                    event.getRemindTime()
                ) + " "
            )
            return remindEventId
        } catch (es: Throwable) {
            // Crash logging happens only when the stats component is registered, and any failure
            // inside it is swallowed, so the method still returns 0.
            if (AppContext.instance!!.components.registeredComponents<StatsHolder>("stats") != null) {
                try {
                    UMCrash.generateCustomLog(es, "alarmAddEvent")
                } catch (ignore: Throwable) {
                }
            }
            Timber.e(es)
            return 0
        }
    }

    /**
     * 取消响应闹钟
     */
    suspend fun deleteAlarmClock(alarmClock: AlarmClockEntity) {
        // Each shadow row here belongs to the given clock, and its id is the one addEvent used to
        // build that alarm.
        val alarmIds =
            DatabaseHolder.getQueries().alarmShadowDao.findNotesByProject(alarmClock.id)
        Timber.d("----deleteAlarmClock-----size: " + alarmIds.size + " ")
        if (alarmIds.isEmpty()) return

        val context: Context = AppContext.instance!!
        val alarmManager =
            context.getSystemService<AlarmManager?>(AlarmManager::class.java) ?: return

        for (id in alarmIds) {
            val requestCode =
                MimeZaHelper.triangularSum(506L, id.id).toInt()
            val alarmIntent =
                Intent(context, AlarmWorkReceiver::class.java).apply {
                    action = "com.melnolia.pbzs.ALARM_NOTIFICATION_ACTION"
                    data = Uri.parse("alarm://event/" + id.id)
                }
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches,
            // so shadows with no live alarm are skipped; no extras are needed because matching
            // ignores them.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context, requestCode, alarmIntent,
                    (PendingIntent.FLAG_NO_CREATE or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    })
                )

            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent)
                Timber.d("-----cancel-------alarm---  " + id.id)
            }
        }

        // Reached only when shadows exist and AlarmManager is available, after every matching
        // alarm has been cancelled.
        DatabaseHolder.getQueries().alarmShadowDao.findNoteById(alarmClock.id)
    }

    suspend fun reApplyAppAlarm(context: Context) {
        // Each clock's shadows are cancelled and removed by applyAlarmClocks below (removeOld), so
        // an early return leaves the alarms already set as they are.
        val user = SessionManager.userModel
        // For a signed-out user, the alarms already set stay unchanged.
        if (!user.isLoggedIn() && 0L <= System.currentTimeMillis()) return

        Timber.d("----reApplyAppAlarm-----")

        val list = mutableListOf<AlarmClockVo>()
        // Only recurring candidates whose alert type is the APP_ALARM instance are re-applied;
        // other clocks are left untouched.
        for (project in SessionManager.projectList) {
            for (candidate in project.alarmCandidates) {
                if (candidate.alertType === AlarmSource.APP_ALARM && candidate.isRecurring) {
                    list.add(candidate)
                }
            }
        }

        Timber.d("------------reApplyAppAlarm---- list  $list")
        Timber.d(
            ("------------reApplyAppAlarm----  " + AppUtils.isNotificationEnabled(context)
                    ) + ("    " + AppUtils.canDrawOverlays(context)))

        // Without notification permission or overlay permission, nothing is re-applied and the
        // foreground service is not started.
        if (list.isEmpty() || !AppUtils.isNotificationEnabled(context) || !AppUtils.canDrawOverlays(
                context
            )
        ) return

        for (clock in list) {
            Timber.d("----------reApplyAppAlarm-------applyAlarmClock-----")
            CalendarManager.applyAlarmClocks(clock.entity, true, true)
        }
        // Starts only after at least one clock has been re-applied.
        AlarmForegroundService.Companion.startForegroundAlarm(context, AlarmServiceType.ALARM)
    }
}
