/*
 * Sends a FeedbackRequest to the API service, either at once through addFeedback or deferred as a
 * no-argument suspend call that ignores its completion argument.
 */
package app.remote

import app.commerce.FeedbackRequest
import kotlin.coroutines.Continuation

suspend fun addFeedback(feedback: FeedbackRequest) = ApiClient.apiService.addFeedback(feedback)

/** Sends one feedback for ApiClient.callWithRetry. */
class AddFeedbackContinuation(private val feedback: FeedbackRequest, completion: Continuation<*>?) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> = addFeedback(feedback)
}
