package app.widget

import com.melnolia.pbzs.AppContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun appStartup() {
    val application = AppContext.application!!
    // All eight syncs run concurrently; awaitAll rethrows the first failure, and coroutineScope
    // then cancels the others.
    coroutineScope {
        listOf(
            async { app.widget.ConfigSyncOne() },
            async { app.widget.ConfigSyncTwo() },
            async { app.widget.ConfigSyncThree() },
            async { app.widget.ConfigSyncFour() },
            async { WidgetUpdater.syncReminders(application) },
            async { WidgetUpdater.syncAlarms(application) },
            async { WidgetUpdater.syncWidgets(application) },
            async { WidgetUpdater.syncConfig(application) }
        ).awaitAll()
    }
}
