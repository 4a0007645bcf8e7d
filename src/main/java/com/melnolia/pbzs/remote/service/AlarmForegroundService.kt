/*
 * Keeps the app running as a foreground service behind an ongoing, silent notification with id 10.
 * Both onCreate and onStartCommand call showForegroundNotification, which promotes the service,
 * enables BootReceiver, registers AlarmWorkReceiver once and arms a daily repeating broadcast of
 * the update action; onCreate also starts an hourly RefreshTask on a daemon timer. onDestroy
 * reverses these steps: it removes the notification, cancels the daily alarm by rebuilding the
 * same PendingIntent, unregisters the receiver, clears the running flag and stops the timer. The
 * companion exposes that flag and forwards starting and notification refreshes to AlarmNotifier.
 */
package com.melnolia.pbzs.remote.service

import keepalive.RefreshTask
import timber.log.Timber
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import app.alarm.support.AlarmNotifier
import keepalive.AlarmServiceType
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.melnolia.pbzs.R
import com.melnolia.pbzs.remote.receiver.AlarmWorkReceiver
import com.melnolia.pbzs.remote.receiver.BootReceiver
import com.melnolia.pbzs.ui.LauncherActivity
import java.util.Calendar
import java.util.Timer

class AlarmForegroundService : Service() {

    companion object {
        /**
         * Process-wide flag set true on each create or start command and false in onDestroy; it
         * reflects only this process's service instance.
         */
        var running = false

        /** Whether the service is running, for the start and stop helpers. */
        val isRunning: Boolean
            get() = running

        /** Builds and refreshes the service's notification. */
        @JvmField
        val notifier = AlarmNotifier(0)

        /** Starts the service for [source] (alarms or the home-screen widgets). */
        @JvmStatic
        fun startForegroundAlarm(context: Context, source: AlarmServiceType) = AlarmNotifier.startForegroundAlarm(context, source)

        /** Refreshes the foreground notification with the current alarms. */
        suspend fun updateNotification(context: Context) = notifier.updateFgNotification(context)
    }

    /**
     * Non-null from the first showForegroundNotification until onDestroy, which keeps the receiver
     * from being registered twice.
     */
    var alarmReceiver: AlarmWorkReceiver? = null
    /**
     * Runs on a daemon thread, so it does not keep the process alive; a cancelled Timer cannot be
     * reused, so each service instance creates its own.
     */
    val fgTimer = Timer("fg_timer", true)

    override fun onCreate() {
        super.onCreate()
        Timber.d("---AlarmForegroundService---onCreate--")
        showForegroundNotification()
        running = true
        // RefreshTask runs at once and then every 3,600,000 ms, that is hourly, until onDestroy
        // cancels the timer.
        fgTimer.schedule(RefreshTask(), 0, 60 * 60 * 1000L)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("---AlarmForegroundService---onStartCommand--")
        showForegroundNotification()
        running = true
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again with a null intent, which this method does not read.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("---AlarmForegroundService---onDestroy--")
        runCatching {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Uses the same id 10 that was passed to startForeground.
            notificationManager.cancel(10)
        }
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        runCatching {
            val alarmIntent = Intent(applicationContext, AlarmWorkReceiver::class.java)
            alarmIntent.action = "com.melnolia.pbzs.ALARM_NOTIFICATION_UPDATE_ACTION"
            // FLAG_NO_CREATE returns the existing PendingIntent or null; the request code
            // 2147383647 and the update action must match those used when arming the alarm, or the
            // cancel finds nothing.
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                2147383647,
                alarmIntent,
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_NO_CREATE
            )
            if (pendingIntent != null) {
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntent)
            }
        }.onFailure {
            Timber.e(it)
        }
        alarmReceiver?.let {
            unregisterReceiver(it)
        }
        alarmReceiver = null
        running = false
        fgTimer.cancel()
    }


    /**
     * Runs on every start command, so each step tolerates repeats: the channel and notification id
     * are reused, the receiver is registered once, and the alarm is replaced rather than added.
     */
    fun showForegroundNotification() {

        val channelId = applicationContext.getString(R.string.notify_channel_id)
        val channelName = getString(R.string.alarm_service_channel_name)
        val channelDescription = getString(R.string.notify_description)

        val activityIcon = R.mipmap.ic_launcher
        val contentTitle = applicationContext.getString(R.string.notify_content_title)
        val contentText = applicationContext.getString(R.string.notify_content_text)

        // Notification channels exist only from Android 8.0; this one mutes sound and vibration
        // and hides the badge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = channelDescription
            notificationChannel.setSound(null, null)
            notificationChannel.setShowBadge(false)
            notificationChannel.enableVibration(false)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Sound, vibration and lights are also cleared on the builder, which governs them on
        // versions without channels.
        val notifyBuilder = NotificationCompat.Builder(applicationContext, channelId)
        notifyBuilder.setContentTitle(contentTitle)
        notifyBuilder.setTicker(contentTitle)//等同于setTickerText
            .setContentText(contentText)
            .setSmallIcon(activityIcon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setSound(null)
            .setVibrate(null)
            .setLights(Color.TRANSPARENT, 0, 0)

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            2147363647,
            Intent(applicationContext, LauncherActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notifyBuilder.setContentIntent(pendingIntent)

        val systemNotification = notifyBuilder.build()
        // In effect, API 34 and above start with the special-use type, API 29 to 33 with the
        // data-sync type, and below API 29 without a type.
        val startForegroundResult = kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceCompat.startForeground(
                        this,
                        10,
                        systemNotification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                    )

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceCompat.startForeground(
                        this,
                        10,
                        systemNotification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                    )
                } else {
                    startForeground(10, systemNotification)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceCompat.startForeground(
                        this,
                        10,
                        systemNotification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceCompat.startForeground(
                        this,
                        10,
                        systemNotification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                } else {
                    startForeground(10, systemNotification)
                }
            }
        }
        // If promotion fails the service stops itself, but the rest of this method still runs.
        startForegroundResult.onFailure {
            Timber.e(it)
            Timber.d("---showAlarmFgNotification----error--stopSelf--")
            stopSelf()
        }

        //启用BootReceiver
        val componentName = ComponentName(applicationContext, BootReceiver::class.java)
        // DONT_KILL_APP keeps the process from being killed by this component state change, which
        // is repeated on every start.
        applicationContext.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        if (alarmReceiver == null) {
            val receiver = AlarmWorkReceiver()
            val actionFilter = IntentFilter("com.melnolia.pbzs.ALARM_NOTIFICATION_ACTION")
            actionFilter.addAction("com.melnolia.pbzs.ALARM_NOTIFICATION_DELETE_ACTION")
            // RECEIVER_NOT_EXPORTED keeps other apps from sending these two actions to this
            // receiver; the update action is not in this filter, and the alarm intent names
            // AlarmWorkReceiver as its component instead.
            val registerReceiverResult = ContextCompat.registerReceiver(
                this,
                receiver,
                actionFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            Timber.d("-----registerReceiver----result  $registerReceiverResult")
            alarmReceiver = receiver
        }

        kotlin.runCatching {
            // The first trigger is 00:01:00 today with the current milliseconds kept, so after
            // that minute it lies in the past: arming at 14:30 gives a delivery soon after, not at
            // the next 00:01, and then about one every 24 hours.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 1
            calendar[Calendar.SECOND] = 0
            val alarmIntent2 = Intent(applicationContext, AlarmWorkReceiver::class.java)
            alarmIntent2.action = "com.melnolia.pbzs.ALARM_NOTIFICATION_UPDATE_ACTION"
            val immutableFlag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // With FLAG_UPDATE_CURRENT and the same request code and action, repeated calls reuse
            // one PendingIntent, and setting an alarm for it replaces the earlier alarm.
            val pendingIntent2 = PendingIntent.getBroadcast(
                applicationContext,
                2147383647,
                alarmIntent2,
                immutableFlag
            )
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP wakes the device on wall-clock time; because the alarm is inexact, the
            // system may shift delivery to batch it with other alarms.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent2
            )
        }.onFailure {
            Timber.e(it)
        }
    }

}
