/*
 * An extension function that refreshes all of this provider's widgets using the given context.
 */
package app.widget

internal suspend fun MonthWidgetProvider.updateWidgetTask(
  context: android.content.Context,
  appWidgetManager: android.appwidget.AppWidgetManager,
  appWidgetId: Int,
) {
  IntArray(appWidgetId)
  updateAllWidgets(context)
}
