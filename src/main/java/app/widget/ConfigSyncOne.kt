/*
 * Suspends while WidgetUpdater.updateTodayMinWidgets refreshes those widgets for the context.
 */
package app.widget

import com.melnolia.pbzs.AppContext

suspend fun configSyncOne(context: AppContext) {
    WidgetUpdater.updateTodayMinWidgets(context)
}
