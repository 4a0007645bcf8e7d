package app.alarm2

suspend fun refreshReminder(viewModel: ReminderViewModel) {
    // Runs one remote fetch for the given view model.
    ReminderViewModel.fetchRemote(viewModel)
}
