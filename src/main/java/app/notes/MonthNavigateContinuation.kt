/*
 * Coroutine body that asks NoteListViewModel to load notes for the given year and month, passing
 * both unchanged.
 */
package app.notes

import kotlinx.coroutines.CoroutineScope

class MonthNavigateContinuation(
    val viewModel: NoteListViewModel,
    val currentYear: Int,
    val targetMonth: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCurrentNotes(currentYear, targetMonth)
    }
}
