/*
 * Suspends while WidgetUpdater.updateNextMinWidgets refreshes those widgets for the context.
 */
package app.widget

import com.melnolia.pbzs.AppContext

suspend fun configSyncTwo(context: AppContext) {
    WidgetUpdater.updateNextMinWidgets(context)
}
