/*
 * Loads a user record with options 6 on a forced refresh and 2 otherwise. userInfoFlagged wraps
 * the request in ApiClient.callWithRetry itself, while the class's invoke calls the API service
 * directly.
 */
package app.remote

import app.model.UserModel
import kotlin.coroutines.Continuation

suspend fun userInfoFlagged(userId: String, forceRefresh: Boolean) = run {
    val options = if (forceRefresh) 6 else 2
    ApiClient.callWithRetry { ApiClient.apiService.userInfo(UserInfoRequest(userId, options)) }
}

/** The user record for ApiClient.callWithRetry: options 6 when forceRefresh, else 2. */
class UserInfoFlaggedContinuation(private val token: String, private val forceRefresh: Boolean) : suspend () -> ApiResult<UserModel> {
    /**
     * The Continuation argument is discarded, and this overload only reorders its parameters onto
     * the primary constructor.
     */
    constructor(token: String, completion: Continuation<*>?, forceRefresh: Boolean) : this(token, forceRefresh)

    override suspend fun invoke(): ApiResult<UserModel> = ApiClient.apiService.userInfo(UserInfoRequest(token, if (forceRefresh) 6 else 2))
}
