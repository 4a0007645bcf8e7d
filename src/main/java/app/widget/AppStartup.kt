/*
 * Runs eight sync jobs at the same time and suspends until all of them finish. Inside
 * coroutineScope, a failure in any job cancels the others and is rethrown here.
 * AppContext.application must already be set, or the !! throws first.
 */
package app.widget

import com.melnolia.pbzs.AppContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun appStartup() {
    val application = AppContext.application!!
    coroutineScope {
        listOf(
            async { configSyncOne(application) },
            async { configSyncTwo(application) },
            async { configSyncThree(application) },
            async { configSyncFour(application) },
            async { WidgetUpdater.syncReminders(application) },
            async { WidgetUpdater.syncAlarms(application) },
            async { WidgetUpdater.syncWidgets(application) },
            async { WidgetUpdater.syncConfig(application) }
        ).awaitAll()
    }
}
