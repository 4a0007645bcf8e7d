/*
 * Reloads alarms by running the view model's pass over each item.
 */
package app.alarm2

suspend fun reloadAlarms(adapter: AlarmViewModel) {
    adapter.runEachItem()
}
