package app.alarm2

import kotlinx.coroutines.delay

suspend fun pollReminder(viewModel: ReminderViewModel) {
    // The first fetch always runs. At most 59 more follow, about two minutes in total.
    var attempt = 0
    viewModel.fetchRemote()
    delay(2000L)
    // Poll every two seconds, at most 60 times, while still loading and no fetch is running
    while (++attempt < 60 && !viewModel.fetching && viewModel.loading) {
        viewModel.fetchRemote()
        delay(2000L)
    }
}

/** [pollReminder] as the coroutine block that the view model launches. */
class PollSuspendLambda(private val viewModel: ReminderViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pollReminder(viewModel)
}
