package app.alarm2

import kotlinx.coroutines.delay

suspend fun pollReminder(viewModel: ReminderViewModel) {
    // The first fetch always runs. At most 59 more follow, about two minutes in total.
    var attempt = 0
    ReminderViewModel.fetchRemote(viewModel)
    delay(2000L)
    // Poll every two seconds, at most 60 times, while still loading and no fetch is running
    while (++attempt < 60 && !viewModel.fetching && viewModel.loading) {
        ReminderViewModel.fetchRemote(viewModel)
        delay(2000L)
    }
}
