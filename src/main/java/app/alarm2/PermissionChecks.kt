package app.alarm2

import android.content.Context
import app.share.AppUtils

/** Whether the app may post notifications. */
fun Context.isNotificationEnabled(): Boolean = AppUtils.isNotificationEnabled(this)

/** Whether the app may draw over other apps (the alert screen over the lock screen). */
fun Context.canDrawOverlays(): Boolean = AppUtils.canDrawOverlays(this)

/** Whether the app may set exact alarms. */
fun Context.canScheduleExactAlarms(): Boolean = AppUtils.canScheduleExactAlarms(this)
