package app.widget

import com.melnolia.pbzs.AppContext

/**
 * Waits one second first, so the application context check and the refresh happen after the delay.
 */
internal suspend fun refreshAfterDelay() {
  kotlinx.coroutines.delay(1000)
  // Fails fast when the application context has not been set yet.
  AppContext.application!!
  WidgetUpdater.scheduleRefresh()
}
