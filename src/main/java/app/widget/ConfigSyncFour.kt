/*
 * Suspends while WidgetUpdater.updateWidgets refreshes widgets for the given context.
 */
package app.widget

import com.melnolia.pbzs.AppContext

suspend fun configSyncFour(context: AppContext) {
    WidgetUpdater.updateWidgets(context)
}
