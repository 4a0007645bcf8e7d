/*
 * Suspends while WidgetUpdater.updateTodayTodoWidgets refreshes those widgets for the context.
 */
package app.widget

import com.melnolia.pbzs.AppContext

suspend fun configSyncThree(context: AppContext) {
    WidgetUpdater.updateTodayTodoWidgets(context)
}
