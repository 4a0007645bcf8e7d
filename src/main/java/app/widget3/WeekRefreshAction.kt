package app.widget3

import app.widget.WidgetUpdater
import com.melnolia.pbzs.AppContext

class WidgetRefreshAction {

    /**
     * 刷新小部件
     */
    suspend fun run() {
        val application = AppContext.application
        // Throws if the application has not been set yet.
        WidgetUpdater.updateWidgets(application!!)
    }
}
