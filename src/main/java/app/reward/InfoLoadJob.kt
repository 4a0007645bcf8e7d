/*
 * Loads reward info as a suspend block launched with a CoroutineScope. A logged-out user gets a
 * locally built failure result instead of an API call. On success the data goes through
 * AppHelper.service, a success Resource is posted and retryCount is set. A failed result posts
 * nothing and leaves retryCount unchanged.
 */
package app.reward

import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.Resource
import app.share.AppHelper
import app.share.GsonHolder.GSON
import app.sync.SessionManager
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/** Fetches reward info from the API, caches it and posts results to LiveData. */
internal class InfoLoadJob(private val viewModel: RewardViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form RewardViewModel launches: a suspend block with an unused completion. */
    constructor(viewModel: RewardViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val r = if (!SessionManager.user.isLoggedIn()) {
            ApiResult(100015, null, AppContext.application.getString(R.string.invalid_token))
        } else {
            ApiClient.fetchReward()
        }
        // A successful result with null data still posts a success Resource, holding a
        // UserRewardVo with null fields.
        if (r.isSuccess) {
            if (r.data != null) {
                AppHelper.service.d(RewardViewModel.getCacheKey(), GSON.toJson(r.data))
            } else {
                AppHelper.service.e(RewardViewModel.getCacheKey())
            }
            viewModel.rewardResult.postValue(Resource.success(UserRewardVo(r.data?.info, r.data?.process)))
            // Sets the baseline status that ReportSubmitJob compares against; no process status
            // counts as 0.
            viewModel.retryCount = r.data?.process?.status ?: 0
        }
    }
}
