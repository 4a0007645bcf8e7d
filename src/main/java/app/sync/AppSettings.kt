package app.sync

import android.content.SharedPreferences

/** The remote-config preferences, where the default project's name and order live. */
object AppSettings {
    @JvmStatic
    val prefs: SharedPreferences
        get() = CalendarUtils.getRemoteConfigSp()
}
