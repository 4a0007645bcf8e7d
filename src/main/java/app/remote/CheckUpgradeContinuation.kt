package app.remote

import app.commerce.UpgradeInfo
import kotlin.coroutines.Continuation

suspend fun checkUpgrade() = ApiClient.apiService.checkUpgrade()

/** The upgrade check for ApiClient.callWithRetry; the arguments carry nothing. */
class CheckUpgradeContinuation(arity: Int, completion: Continuation<*>?) : suspend () -> ApiResult<UpgradeInfo> {
    override suspend fun invoke(): ApiResult<UpgradeInfo> = checkUpgrade()
}
