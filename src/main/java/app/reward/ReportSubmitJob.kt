/*
 * Submits a reward task built from params and the user token, but only when a user is logged in,
 * and posts any successful result to rewardResult. When the returned status first becomes 200, it
 * starts a separate IO coroutine on viewModelScope that refetches the user. That coroutine then
 * updates SessionManager and userLiveData. retryCount carries the last seen status between calls.
 */
package app.reward

import app.commerce.RewardRequest
import androidx.lifecycle.viewModelScope
import app.remote.ApiClient
import kotlinx.coroutines.launch
import app.remote.ApiResult
import app.remote.Resource
import app.sync.SessionManager
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/** Submits a reward report and refreshes the user once the status turns to 200. */
internal class ReportSubmitJob(
    private val params: HashMap<String, Any?>,
    private val userToken: String?,
    private val viewModel: RewardViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form RewardInteractionListener launches: a suspend block with an unused completion. */
    constructor(params: HashMap<String, Any?>, userToken: String?, viewModel: RewardViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(params, userToken, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        // rid is read through toString, so an Int 42 becomes 42L, while a missing or non-numeric
        // rid becomes null.
        val req = RewardRequest(params["rid"].toString().toLongOrNull(), params["tid"].toString(), userToken)
        val r = if (!SessionManager.user.isLoggedIn()) {
            ApiResult(100015, null, AppContext.application.getString(R.string.invalid_token))
        } else {
            ApiClient.submitRewardTask(req)
        }
        if (r.isSuccess) {
            viewModel.rewardResult.postValue(Resource.success(UserRewardVo(r.data?.info, r.data?.process)))
            val s = r.data?.process?.status ?: 0
            // Refreshes only on a change to 200: a previous retryCount of 0 with s 200 refreshes,
            // but a previous 200 with s 200 does not.
            if (s != viewModel.retryCount && s == 200) {
                // The refresh is launched, not awaited, so retryCount is updated below before it
                // finishes.
                viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    // Login is checked again because the launched coroutine may run after the
                    // session has changed.
                    if (SessionManager.user.isLoggedIn()) {
                        val result = ApiClient.fetchUserInfo(SessionManager.user.token, true)
                        result.data?.let { user -> SessionManager.updateUser(user); viewModel.userLiveData.postValue(user) }
                    }
                }
            }
            // Updated only on success, so a failed submit keeps the old baseline for the next
            // comparison.
            viewModel.retryCount = s
        }
    }
}
