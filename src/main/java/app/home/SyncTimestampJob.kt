package app.home

import app.ads.BaseViewModel

/**
 * Cancels group candidates at the cutoff time, then at the last known time; both calls pass false.
 */
class SyncTimestampJob(
    private val store: HomeFragment,
    private val cutoffTime: Long,
    private val lastTime: Long?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val defaultModel = BaseViewModel.defaultProject(store.getViewModel())
        defaultModel.cancelGroupCandidates(cutoffTime, false)

        // The second call is only needed when a different last time is known
        val last = lastTime
        if (last != null && last != cutoffTime) {
            val lastModel = BaseViewModel.defaultProject(store.getViewModel())
            lastModel.cancelGroupCandidates(last, false)
        }
    }

}
