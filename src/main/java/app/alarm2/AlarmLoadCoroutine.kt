/*
 * Fills the alarm form state from one stored alarm. It decodes the stored codes for base time and
 * alert type, splits the minute offset into days, hours and minutes, and rebuilds ringtone,
 * wallpaper and snooze only for app alarms. It then posts the project name or the next-item
 * fallback before postUpdate publishes the state.
 */
package app.alarm2

import android.media.RingtoneManager
import android.net.Uri
import app.model.ShiftDefaults
import app.sync.AlarmSource
import app.sync.BaseTimeType
import app.sync.ResourceSource
import app.sync.SessionManager
import app.db.DatabaseHolder
import com.melnolia.pbzs.AppContext
import kotlin.math.abs
import kotlin.math.max

internal suspend fun AlarmViewModel.loadAlarm(
    alarmId: Long,
) {
    // A missing alarm or work type ends the load with nothing posted.
    val entity = DatabaseHolder.queries.alarmClockDao.deleteTaskById(alarmId)
        ?: return

    val workType = SessionManager.currentProject().findAlarmById(entity.workTypeId)
        ?: return
    // Without a current state there is nothing to fill, so only the next item and an update are
    // posted.
    val s = stateLiveData.value ?: run {
        updateNextItem()
        postUpdate()
        return
    }

    s.workTypes.clear()
    s.workTypes.add(workType)
    // Code 2 and any unknown code both map to real time.
    s.baseTime = when (entity.baseTimeType) {
        1 -> BaseTimeType.BASE_WORK_TIME
        3 -> BaseTimeType.BASE_WORK_END_TIME
        2 -> BaseTimeType.BASE_REAL_TIME
        else -> BaseTimeType.BASE_REAL_TIME
    }

    when (s.baseTime) {
        BaseTimeType.BASE_REAL_TIME -> {
            // Real time takes whole days first: 1570 minutes gives 1 day with 130 left, so 2 hours
            // 10 minutes.
            s.beforeDays = entity.minute / (24 * 60)
            val remain = entity.minute - s.beforeDays * 24 * 60
            s.beforeHours = remain / 60
            s.beforeMinutes = remain % 60
        }

        BaseTimeType.BASE_WORK_END_TIME, BaseTimeType.BASE_WORK_TIME -> {
            // Work-relative bases keep the sign in beforeDays: -90 gives 1, 1 hour, 30 minutes; 75
            // gives 0, 1 hour, 15 minutes.
            if (entity.minute < 0) {
                s.beforeDays = 1
                s.beforeHours = abs(entity.minute) / 60
                s.beforeMinutes = abs(entity.minute) % 60
            } else {
                s.beforeDays = 0
                s.beforeHours = entity.minute / 60
                s.beforeMinutes = entity.minute % 60
            }

        }
        // NONE carries no offset to split.
        BaseTimeType.NONE -> {}
    }

    s.alertType = when (entity.alertType) {
        2 -> AlarmSource.WECHAT_MP
        1 -> AlarmSource.SYS_CALENDAR
        3 -> AlarmSource.APP_ALARM
        else -> AlarmSource.NONE
    }
    s.remark = entity.remark

    // Other alert types clear ringtone and wallpaper but leave vibrate and delayInterval as they
    // were.
    if (s.alertType == AlarmSource.APP_ALARM) {
        if (entity.ringtoneId > 0) {
            val uri = entity.ringtoneUri
            val range = ResourceSource.SYSTEM_DEFAULT.range
            // A system ringtone is rebuilt only for ids in the system range; an unparseable URI or
            // a null Ringtone leaves s.ringtone as it was.
            if (entity.ringtoneId in range && uri != null && uri.isNotEmpty()) {
                val uri2 = runCatching {
                    Uri.parse(uri)
                }.getOrNull()
                if (uri2 != null) {
                    val ringtone = RingtoneManager.getRingtone(AppContext.application!!, uri2)
                    if (ringtone != null) {
                        s.ringtone = Triple(
                            entity.ringtoneId.toInt(),
                            uri2,
                            ringtone.getTitle(AppContext.application!!)
                        )
                    }
                }
            }
            // Falls back to the built-in table by id when the system lookup set nothing.
            if (s.ringtone == null) {
                val status =
                    ShiftDefaults.ringtonesById[entity.ringtoneId.toInt()]
                if (status != null) {
                    s.ringtone = Triple(status.code, status.uri(), status.label)
                }
            }

        } else {
            s.ringtone = null
        }

        s.vibrate = entity.isVibrating

        if (!entity.wallpaperName.isNullOrEmpty()) {
            s.wallpaper = null
            val wallpaper = AlarmViewModel.findCachedWallpaper(entity.wallpaperName)
            s.wallpaper = Triple(
                wallpaper.name ?: AppContext.application!!.getString(com.melnolia.pbzs.R.string.pb_text_17f2f811),
                wallpaper.id,
                null)
        } else {
            s.wallpaper = null
        }
        // Snooze is at least 5: a stored 3 loads as 5.
        s.delayInterval = max(entity.delayInterval, 5)

    } else {
        s.ringtone = null
        s.wallpaper = null
    }

    // saveAlarms treats a non-null oldEntity as an edit of this alarm.
    s.oldEntity = entity

    val project = SessionManager.findProjectById(entity.projectId)
    if (project != null) {
        nextLiveData.postValue(project.entity.name)
    } else {
        updateNextItem()
    }

    postUpdate()
}

/** The form AddAlarmClockFragment launches for a stored alarm: loadAlarm as a suspend block. */
class AlarmLoadCoroutine(
    private val alarmId: Long,
    private val viewModel: AlarmViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Delegates to loadAlarm for the stored id within the launching coroutine's context.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadAlarm(alarmId)
}
