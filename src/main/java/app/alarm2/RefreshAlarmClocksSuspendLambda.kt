/*
 * Runs the view model's pass over each alarm item, logs the elapsed milliseconds, and records the
 * finish time as whole minutes since the epoch.
 */
package app.alarm2

import timber.log.Timber

suspend fun refreshAlarmClocks(adapter: AlarmViewModel) {
    val start = System.currentTimeMillis()
    adapter.runEachItem()
    Timber.d("-----reload-----refreshAlarmClocks   ${System.currentTimeMillis() - start}")
    adapter.lastRefreshMinute = System.currentTimeMillis() / 60000
}
