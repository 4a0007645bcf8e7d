package app.sync

import androidx.lifecycle.MutableLiveData
import app.commerce.ConfigModel
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** The app config as last loaded (the same reference AppContext fills from prefs "app_config"), when it was fetched, and the version code that asks for an update. */
object AppConfigState {
    @JvmField
    val lastFetchTime = AtomicLong(0L)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val config: AtomicReference<ConfigModel> = UpdateAndLoginHelper.settingsRef as AtomicReference<ConfigModel>

    @JvmField
    val updateVersion = MutableLiveData<Int>()

    @JvmStatic
    fun current(): ConfigModel = config.get()
}
