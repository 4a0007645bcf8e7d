/*
 * Acts on one broadcast intent, chosen by its action. Widget, notification-update, boot and delete
 * actions each do their own work and return. The alarm-notification action rebuilds a RemindEvent,
 * first from marshalled Parcel bytes and then from the stored alarm's JSON content. It then shows
 * the alert activity or starts the fallback audio player, and refreshes the foreground
 * notification. AlarmWorkReceiver2 wraps this for a coroutine launcher.
 */
package alarm.receiver

import android.content.Context
import android.content.Intent
import android.os.Parcel
import androidx.core.content.IntentCompat
import kotlinx.coroutines.CoroutineScope
import app.alarm.entity.AlarmShadowEntity
import app.alarm3.AppAlarmHelper
import app.alarm3.RemindEvent
import app.db.DatabaseHolder
import timber.log.Timber
import app.share.GsonHolder
import app.sync.SessionManager
import app.share.AppUtils
import app.widget.WidgetUpdater
import com.google.gson.reflect.TypeToken
import com.melnolia.pbzs.remote.service.AlarmForegroundService
import com.melnolia.pbzs.remote.service.AlarmPlayAudioService
import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity
import kotlinx.coroutines.delay

suspend fun alarmWorkReceiver2(intent: Intent, context: Context) {
    val action = intent.action ?: return
    var alarmEntity: AlarmShadowEntity? = null
    // Only the alarm-notification branch falls through to the event handling below, so alarmEntity
    // is set only there; any unknown action returns at once.
    when (action) {
        "com.melnolia.pbzs.ALARM_NOTIFICATION_ACTION" -> {
            // A missing URI or a non-numeric last segment gives 0; for example, a URI ending in
            // "/42" gives 42.
            val alarmId = intent.data?.lastPathSegment?.toLongOrNull() ?: 0L
            Timber.d("--AlarmWorkReceiver-- alarmId   $alarmId ")
            alarmEntity = DatabaseHolder.getQueries().alarmShadowDao.countProjectRecords(alarmId)
            alarmEntity?.let {
                // This second query runs only when the first one found an entity, and its result
                // is discarded.
                DatabaseHolder.getQueries().alarmShadowDao.countNotesInRange(alarmId)
            }
        }

        "com.melnolia.pbzs.ALARM_UPDATE_APP_WIDGETS_ACTION" -> {
            WidgetUpdater.updateAllWidgets()
            return
        }

        "com.melnolia.pbzs.ALARM_NOTIFICATION_UPDATE_ACTION" -> {
            AlarmForegroundService.updateNotification(context)
            return
        }

        "android.intent.action.BOOT_COMPLETED" -> {
            // This is the same bounded wait as alarmWaitLoop, but here the context can never be
            // null.
            for (i in 0..15) {
                delay(1000)
                if (SessionManager.isReady()) {
                    AppAlarmHelper.reApplyAppAlarm(context)
                    break
                }
                Timber.d("----AlarmWorkReceiver---wait next ${i}")
            }
            return
        }

        "com.melnolia.pbzs.ALARM_NOTIFICATION_DELETE_ACTION" -> {
            // The event extra read from the incoming intent is carried into the stop intent for
            // the audio player service.
            val intentService = Intent(context, AlarmPlayAudioService::class.java).apply {
                putExtra("extra.data", IntentCompat.getParcelableExtra(intent, "extra.data", RemindEvent::class.java))
            }
            context.stopService(intentService)
            return
        }

        else -> return
    }


    var remindEvent: RemindEvent? = null
    // The event may arrive as marshalled Parcel bytes
    val eventBytes = intent.getByteArrayExtra("extra.data")
    if (eventBytes != null) {
        remindEvent = runCatching {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(eventBytes, 0, eventBytes.size)
                // Unmarshalling leaves the read position at the end, so it must be rewound before
                // CREATOR reads from the start.
                parcel.setDataPosition(0)
                RemindEvent.CREATOR.createFromParcel(parcel) as RemindEvent
            } finally {
                // Recycling in finally returns the parcel to the pool even when reading throws;
                // runCatching then turns the failure into null.
                parcel.recycle()
            }
        }.getOrNull()
    }
    if (remindEvent == null) {
        // Fall back to the JSON content stored with the alarm
        val content = alarmEntity?.content
        // With no entity or empty content the event stays null and is rejected below; JSON that
        // fails to parse is also treated as null.
        remindEvent = if (!content.isNullOrEmpty()) {
            runCatching {
                GsonHolder.GSON.fromJson<RemindEvent>(content, object : TypeToken<RemindEvent>() {}.type)
            }.getOrNull()
        } else {
            null
        }
    }
    Timber.d("--AlarmWorkReceiver-- event   $remindEvent ")
    // A zero or negative start time is rejected just like a missing event.
    if (remindEvent == null || remindEvent.dtStart <= 0) {
        Timber.d("--AlarmWorkReceiver--  EXTRA_DATA RemindEvent is null !!!")
        return
    }
    if (AppUtils.canDrawOverlays(context) && !AlarmAlertActivity.isAlarmPlaying.get()) {
        runCatching {
            context.startActivity(Intent(context, AlarmAlertActivity::class.java).apply {
                // The context here is not an Activity, so the new-task flag is needed to start an
                // activity from it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("extra.data", remindEvent)
            })
        }.onSuccess {
            Timber.d("----------startActivity AlarmAlertActivity  by SYSTEM_ALERT_WINDOW---------")
        }.onFailure {
            Timber.e(it)
        }
    } else {
        // This branch covers two cases: no overlay permission, or an alarm already playing; in the
        // second case nothing new is started when the permission is granted.
        Timber.d("-------showAlarmActivity  no perms   ${!AlarmAlertActivity.isAlarmPlaying.get()}")
        // Without the overlay permission the alarm still sounds: the fallback player runs until
        // the notification is dismissed (ALARM_NOTIFICATION_DELETE_ACTION stops it).
        if (!AppUtils.canDrawOverlays(context)) {
            runCatching {
                context.startService(Intent(context, AlarmPlayAudioService::class.java).apply {
                    putExtra("extra.data", remindEvent)
                })
            }.onFailure {
                Timber.e(it)
            }
        }
    }
    // Both display branches reach this line, so the notification is refreshed whenever a valid
    // event was found.
    AlarmForegroundService.updateNotification(context)
}

/** The receiver's work as the coroutine block that AppUtils.launchWithDelay runs; a null intent does nothing. */
class AlarmWorkReceiver2(private val intent: Intent?, private val context: Context) : suspend (CoroutineScope) -> Any? {
    /**
     * The block always returns Unit, whether or not any work ran.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (intent != null) {
            alarmWorkReceiver2(intent, context)
        }
        return Unit
    }
}
