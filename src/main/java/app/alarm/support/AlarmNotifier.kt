/*
 * Starts, refreshes and stops the alarm foreground service and its ongoing notification. The same
 * class also serves as a general callback object for several interfaces. startForegroundAlarm and
 * stopForegroundAlarm read the preference flags show_notification and keep_widget_fg_notification
 * and switch the boot receiver component on or off. When the service keeps going, they launch
 * updateFgNotification on the app scope, which builds the notification from the running alarm
 * count or from today's tasks. The kind value given at construction picks the collection that
 * construct returns, and the companion also holds a helper that deletes emoji spans around a
 * collapsed cursor.
 */
package app.alarm.support

import app.compat.AudioAttrs
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import app.feature.Toggle
import app.filter.ValueFilter
import android.view.inputmethod.InputConnection
import app.layout.UpdateListener
import timber.log.Timber
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.profileinstaller.ProfileInstaller
import app.alarm3.RemindEvent
import app.share.AppUtils as DateUtils
import app.share.GsonHolder
import app.stats.StatsComponent
import com.blankj.utilcode.util.SPUtils
import androidx.emoji2.text.EmojiSpan
import app.util3.AppUtils
import app.view.RangeListener
import app.sync.SessionManager
import app.sync.CalendarUtils
import keepalive.AlarmServiceType
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.remote.receiver.AlarmWorkReceiver
import com.melnolia.pbzs.remote.receiver.BootReceiver
import com.melnolia.pbzs.remote.service.AlarmForegroundService
import com.melnolia.pbzs.ui.LauncherActivity
import com.umeng.umcrash.UMCrash
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.format.DateFormat
import android.util.Log
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Date
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.max
import kotlin.math.min

/**
 * The kind value decides the container type in construct; isStringOrNull gives the same answer for
 * every kind, and the listener and menu overrides are empty or return fixed values.
 */
class AlarmNotifier(@JvmField val kind: Int) : ValueFilter, RangeListener, ProfileInstaller.DiagnosticsCallback, ObjectConstructor<Any>,
    Toggle, UpdateListener, MenuPresenter.Callback {
    companion object {
        @JvmField
        var instance: AlarmNotifier? = null

        /**
         * Finds the range around the cursor, in code points or in chars, and widens it to the full
         * bounds of every EmojiSpan it touches. It then deletes that range and returns true; if no
         * emoji lies in range it returns false without editing. Example: in "ab" followed by one
         * two-char emoji, with the cursor at 4, beforeLength 1 and code points on, the backward
         * walk stops at 2, so [2,4] is deleted if an EmojiSpan covers it.
         */
        @JvmStatic
        fun deleteTextAroundCursor(
            listener: InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; a selection with a real range returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            if (inCodePoints) { //delete in code point
                //search backward
                var remaining = max(beforeLength, 0)
                var currentPosition = selectionStart
                var waitingHighSurrogate = false
                // A cursor outside [0, length] marks the backward search as failed.
                if (currentPosition < 0 || editable.length < currentPosition) { // Check bounds
                    currentPosition = -1
                } else {
                    // Moving backward, a low surrogate comes first and sets waitingHighSurrogate;
                    // the next char must be its high surrogate before the pair counts as one code
                    // point.
                    while (remaining > 0) {
                        currentPosition--
                        if (currentPosition < 0) {
                            // Running past the start clamps to 0, unless half a pair is pending,
                            // in which case the search fails with -1.
                            currentPosition = if (waitingHighSurrogate) -1 else 0
                            break
                        }
                        val character = editable[currentPosition]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(character)) {
                                currentPosition = -1
                                break
                            }
                            waitingHighSurrogate = false
                            remaining--
                        } else if (!Character.isSurrogate(character)) {
                            remaining--
                        } else if (Character.isHighSurrogate(character)) {
                            // A high surrogate met first while moving backward has no low
                            // surrogate after it, so the text is treated as malformed.
                            currentPosition = -1
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }
                selectionStart = currentPosition

                //search forward
                remaining = max(afterLength, 0)
                currentPosition = selectionEnd
                var waitingLowSurrogate = false
                val length = editable.length
                if (currentPosition < 0 || length < currentPosition) { // Check bounds
                    currentPosition = -1
                } else {
                    // The forward walk mirrors the backward one: a high surrogate sets
                    // waitingLowSurrogate and the next char must be a low surrogate.
                    while (remaining > 0) {
                        if (currentPosition >= length) {
                            // Reaching the end stops the walk even when code points remain, but
                            // ending inside a pair fails.
                            if (waitingLowSurrogate) currentPosition = -1
                            break
                        }
                        val character = editable[currentPosition]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(character)) {
                                currentPosition = -1
                                break
                            }
                            waitingLowSurrogate = false
                            remaining--
                            currentPosition++
                        } else if (!Character.isSurrogate(character)) {
                            remaining--
                            currentPosition++
                        } else if (Character.isLowSurrogate(character)) {
                            currentPosition = -1
                            break
                        } else {
                            waitingLowSurrogate = true
                            currentPosition++
                        }
                    }
                }
                selectionEnd = currentPosition
                // If either direction failed, nothing is deleted.
                if (selectionStart == -1 || selectionEnd == -1) return false
            } else { //delete in characters
                // Char mode only clamps to the text bounds, e.g. cursor 5 with beforeLength 10
                // gives start 0.
                selectionStart = max(selectionStart - beforeLength, 0)
                selectionEnd = min(selectionEnd + afterLength, editable.length)
            }

            // Spans that overlap [selectionStart, selectionEnd] are returned, including those that
            // only partly overlap.
            val toDelete = editable.getSpans(
                selectionStart, selectionEnd,
                EmojiSpan::class.java
            )
            if (toDelete == null || toDelete.isEmpty()) { //no span to delete
                return false
            }
            // Takes the union with each span's bounds so no half emoji is left, e.g. range [3,4]
            // inside a span [2,6] becomes [2,6].
            for (span in toDelete) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                selectionStart = min(start, selectionStart)
                selectionEnd = max(end, selectionEnd)
            }
            // Clamped again so delete never gets an index outside the text.
            selectionStart = max(selectionStart, 0) //make sure the value is legal
            selectionEnd = min(selectionEnd, editable.length)
            // The batch edit groups the deletion into one update for the input connection.
            listener.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            listener.endBatchEdit()
            return true
        }

        /**
         * Enables the boot receiver, starts the service if it is not running, and always schedules
         * a notification refresh.
         */
        @JvmStatic
        fun startForegroundAlarm(context: Context, source: AlarmServiceType) {
            val showNotification = SPUtils.getInstance("").getBoolean("show_notification", true)
            val keepWidget = SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false)

            Timber.d("-----start----AlarmForegroundService--start---  $showNotification   $keepWidget")
            // With both flags off the method returns before touching the receiver or the service.
            if (!showNotification && !keepWidget) {
                Timber.d("-----start----AlarmForegroundService--not enabled ignore--")
                return
            }

            try {
                // DONT_KILL_APP changes the component state without stopping the app process.
                val componentName = ComponentName(context, BootReceiver::class.java)
                context.packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                // AlarmForegroundService.isRunning guards against a second start call.
                if (!AlarmForegroundService.isRunning) {
                    val serviceIntent = Intent(context, AlarmForegroundService::class.java)
                    // From API 26 a background start needs startForegroundService, which requires
                    // the service to call startForeground soon after.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, serviceIntent)
                    } else {
                        context.startService(serviceIntent)
                    }
                } else {
                    Timber.d("-----service is running---")
                }
            } catch (e: Throwable) {
                // The crash log is sent only when a stats component is registered, and any failure
                // of the report itself is swallowed.
                if ((AppContext.instance!!.components.lookup("stats") as StatsComponent?) != null) {
                    try {
                        UMCrash.generateCustomLog(e, "startFgService")
                    } catch (logError: Throwable) {
                    }
                }
                Timber.e(e)
            }
            // Runs even when the start failed or was skipped, so the notification content stays
            // current.
            AppContext.instance.appScope.launch { AlarmForegroundService.notifier.updateFgNotification(context) }
        }

        /**
         * Stops the service and disables the boot receiver when no session is active or forceStop
         * is set, unless keep_widget_fg_notification keeps it alive.
         */
        @JvmStatic
        fun stopForegroundAlarm(context: Context, forceStop: Boolean, source: AlarmServiceType) {
            val sessions = SessionManager.projectList
            // Counts inactive sessions. An empty project list gives 0 == 0, so shouldStop is true.
            val dataCount = sessions.count { !it.foregroundActive }
            val shouldStop = dataCount == sessions.size || forceStop
            val keepWidget = SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false)
            Timber.d("-----stop----AlarmForegroundService--- ${AlarmForegroundService.isRunning}   $shouldStop  ${!keepWidget}")
            // With the widget flag on, the service stays running and is only refreshed in the else
            // branch.
            if (shouldStop && !keepWidget) {
                try {
                    if (AlarmForegroundService.isRunning) {
                        context.stopService(
                            Intent(
                                context,
                                AlarmForegroundService::class.java
                            )
                        )
                        Timber.d("---AlarmForegroundService--stop!!!!!--")
                    }
                } catch (e: Throwable) {
                }
                // Disabling the receiver is a separate try, so it runs even when stopService
                // threw.
                try {
                    val componentName = ComponentName(context, BootReceiver::class.java)
                    context.packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } catch (e: Throwable) {
                }
            } else {
                // A refresh is only needed while the service is running to show the notification.
                if (AlarmForegroundService.isRunning) {
                    AppContext.instance.appScope.launch { AlarmForegroundService.notifier.updateFgNotification(context) }
                }
            }
        }
    }

    /**
     * For every kind the result is true exactly for a String or null.
     */
    override fun isStringOrNull(value: Any?): Boolean {
        return when (kind) {
            10 -> (value is String) || value == null
            else -> (value is String) || value == null
        }
    }

    override fun onUpdate(first: Int, second: Int, third: Int, done: Boolean) {}

    /**
     * Maps profile-installer result codes to names. Codes 6, 7 and 8 are logged as errors with obj
     * cast to Throwable; all others, including unknown codes with an empty message, are logged at
     * debug level.
     */
    override fun onResultReceived(resultCode: Int, obj: Any?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, obj as Throwable?)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onOpenSubMenu(state: MenuBuilder): Boolean {
        return false
    }

    /**
     * Diagnostic codes are only logged at debug level; unknown codes log an empty message.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val message = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", message)
    }

    override fun onRangeChanged(start: Int, end: Int, oldStart: Int, oldEnd: Int) {}

    fun isIgnoring(text: CharSequence?): Boolean {
        return false
    }

    /**
     * Builds the ongoing notification from one of three sources and posts it with id 10. If both
     * title and text are null or empty it returns without posting or cancelling anything. Any
     * throwable is caught and reported afterwards rather than rethrown.
     */
    suspend fun updateFgNotification(
        context: Context
    ) {
        // Collected here so the report runs outside the try block.
        var err: Throwable? = null

        try {
            var countRunning = 0
            // Alarms are counted only when that condition holds and show_notification is on;
            // otherwise countRunning stays 0.
            if ((SessionManager.userModel.isLoggedInVip() || 0L > System.currentTimeMillis()) && SPUtils.getInstance("").getBoolean(
                    "show_notification",
                    true
                )
            ) {
                // Counts candidates that are still unstopped and have alertType 3.
                countRunning = SessionManager.currentProject().alarmCandidates.count {
                    it.isUnstopped() && it.entity.alertType == 3
                }
            }

            val content: Pair<String?, String?> = if (countRunning > 0) {
                // describe the latest stored record
                val entry = AppUtils.getQueries().alarmShadowDao.findProjectById(System.currentTimeMillis())
                val json = entry?.content
                // A null or empty JSON string, or one that fails to parse, gives a null record and
                // so the fallback strings.
                val record: RemindEvent? = if (json != null && json.length != 0) {
                    runCatching {
                        GsonHolder.GSON.fromJson<RemindEvent>(json, object : TypeToken<RemindEvent>() {}.type)
                    }.getOrNull()
                } else {
                    null
                }
                // Falls back to a generic title when there is no record or the record has no
                // title.
                val title = record?.title?.let { context.getString(2131886194, it) }
                    ?: context.getString(2131886193)
                val text = record?.let {
                    val time = it.remindTime
                    // The text joins the relative day from formatRelativeDay with a 24-hour HH:mm
                    // time taken from remindTime.
                    context.getString(2131886192, DateUtils.formatRelativeDay(Date(time)) + DateFormat.format("HH:mm", time))
                } ?: context.getString(2131886191)
                Pair(title, text)
            } else if (!SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false)) {
                Pair(null, null)
            } else {
                // first() throws if the range returns no day; the outer catch reports that.
                val summary = CalendarUtils.loadDateRange(SessionManager.currentProject(), DateUtils.today(), DateUtils.today()).first()
                // 连接任务名称
                val tasks = summary.workVos.joinToString("、") { it.workTypeVo.name }

                // An empty task list gives a null title, but the description text is still set, so
                // a notification is posted anyway.
                val title = if (tasks.isEmpty()) null else {
                    AppContext.instance!!.getString(R.string.fg_running_task, tasks)
                }

                val text = AppContext.instance!!.getString(R.string.fg_running_task_desc)
                Pair(title, text)
            }

            val title = content.first
            val text = content.second
            Timber.d("----updateNotification  $title  $text")
            // Posts when either part is non-empty, e.g. a null title with a task description still
            // posts.
            if ((title != null && title.isNotEmpty()) || (text != null && text.isNotEmpty())) {
                val mChannelId = context.getString(R.string.alarm_reminder_channel_id)
                // Made ongoing and silent: no sound, no vibration and no lights.
                val notification = NotificationCompat.Builder(context, mChannelId).apply {
                    setContentTitle(
                        title
                    )
                    setTicker(title)
                    setContentText(text)
                    setSmallIcon(R.drawable.ic_stat_alarm)
                    setPriority(0)
                    setOngoing(true)
                    setSound(null)
                    setVibrate(null)
                    setLights(0, 0, 0)

                    // FLAG_IMMUTABLE meets the explicit mutability flag that newer Android
                    // versions require, and FLAG_UPDATE_CURRENT replaces the extras of an existing
                    // intent with the same request code.
                    setContentIntent(PendingIntent.getActivity(
                        context,
                        2147363647,
                        Intent(context, LauncherActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ))
                    // Dismissing it stops the alarm sound that plays without the overlay permission
                    // (AlarmWorkReceiver2's ALARM_NOTIFICATION_DELETE_ACTION).
                    setDeleteIntent(PendingIntent.getBroadcast(
                        context,
                        2147373647,
                        Intent(context, AlarmWorkReceiver::class.java).setAction("com.melnolia.pbzs.ALARM_NOTIFICATION_DELETE_ACTION"),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ))
                }.build()

                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                    10,
                    notification
                )
            } else {
                // Nothing was built, so there is nothing to report.
                return
            }
        } catch (e: Throwable) {
            // Catches everything, including a failed query, a resource lookup or an empty date
            // range.
            err = e
        }

        if (err != null) {
            // Reported only when a stats component is registered, and a failing report is ignored.
            if ((AppContext.instance!!.components.lookup("stats") as StatsComponent?) != null) {
                try {
                    UMCrash.generateCustomLog(err, "updateFgNotification")
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Returns a new empty container for each call: kind 13 to 16 pick TreeSet, ArrayDeque,
     * ConcurrentSkipListMap and TreeMap, and any other kind, e.g. 10, gives an insertion-ordered
     * LinkedTreeMap.
     */
    override fun construct(): Any {
        return when (kind) {
            13 -> TreeSet<Any>()
            14 -> ArrayDeque<Any>()
            15 -> ConcurrentSkipListMap<Any, Any>()
            16 -> TreeMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>(true)
        }
    }

    override fun onCloseMenu(state: MenuBuilder, enabled: Boolean) {}
}
