/*
 * Suspend function object that ignores its scope and calls the view model's loadData with its
 * stored time range.
 */
package app.batchdelete

import kotlinx.coroutines.CoroutineScope

internal class LoadDataLambda(
    private val viewModel: TimelineViewModel,
    private val startTime: Long,
    private val endTime: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadData(startTime, endTime)
    }
}
