package app.widget3

import app.widget.WidgetUpdater
import com.melnolia.pbzs.AppContext

class AppContextTask {
    suspend fun run() {
        // !! throws NullPointerException if the application is not yet set.
        val appContext = AppContext.application!!

        WidgetUpdater.refreshAll(appContext)
    }
}
