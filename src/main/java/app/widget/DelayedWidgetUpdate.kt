/*
 * Waits two seconds, then refreshes all of the provider's widgets.
 */
package app.widget

import com.melnolia.pbzs.AppContext

internal suspend fun delayedWidgetUpdate(provider: MonthWidgetProvider) {
  kotlinx.coroutines.delay(2000)
  provider.updateAllWidgets(AppContext.application!!)
}
