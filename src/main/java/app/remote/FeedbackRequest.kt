package app.remote

import app.commerce.FeedbackListResp
import kotlin.coroutines.Continuation

// 意见反馈
suspend fun getFeedback() = ApiClient.apiService.getFeedback()

/** The feedback list for ApiClient.callWithRetry; the arguments carry nothing. */
class FeedbackRequest(arity: Int, completion: Continuation<*>?) : suspend () -> ApiResult<FeedbackListResp> {
    override suspend fun invoke(): ApiResult<FeedbackListResp> = getFeedback()
}
