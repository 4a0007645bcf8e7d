package app.alarm2

import app.util4.Logger2

suspend fun refreshAlarmClocks(adapter: AlarmViewModel) {
    val start = System.currentTimeMillis()
    AlarmViewModel.runEachItem(adapter)
    Logger2.d("-----reload-----refreshAlarmClocks   ${System.currentTimeMillis() - start}")
    // Stored in whole minutes since the epoch, and only after the reload finishes.
    adapter.lastRefreshMinute = System.currentTimeMillis() / 60000
}
