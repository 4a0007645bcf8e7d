package app.alarm2

suspend fun refreshReminder(viewModel: ReminderViewModel) {
    // Runs one remote fetch for the given view model.
    viewModel.fetchRemote()
}

/** [refreshReminder] as the coroutine block that the view model launches. */
class RefreshSuspendLambda(private val viewModel: ReminderViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshReminder(viewModel)
}
