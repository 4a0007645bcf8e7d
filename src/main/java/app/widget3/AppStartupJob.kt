package app.widget3

import app.widget.WidgetUpdater
import com.melnolia.pbzs.AppContext

class AppStartupJob {
    suspend fun run() {
        // Throws if AppContext.instance has not been set before this runs.
        val ctx = AppContext.instance!!
        WidgetUpdater.update(ctx)
    }
}
