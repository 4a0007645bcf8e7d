/*
 * Refreshes all of the provider's widgets through updateAllWidgets, using the given context.
 */
package app.widget

internal suspend fun updateWidgetIdsTask(
  provider: MonthWidgetProvider,
  context: android.content.Context,
  appWidgetManager: android.appwidget.AppWidgetManager,
  appWidgetIds: IntArray,
) {
  provider.updateAllWidgets(context)
}
