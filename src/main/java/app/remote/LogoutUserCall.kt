/*
 * Logs out the session for token via userLogout, passing null as the second argument.
 */
package app.remote

import kotlin.coroutines.Continuation

class LogoutUserCall(private val token: String) : suspend () -> ApiResult<Any> {
    /**
     * The continuation is ignored.
     */
    constructor(token: String, completion: Continuation<*>?) : this(token)

    override suspend fun invoke(): ApiResult<Any> = ApiClient.apiService.userLogout(token, null)
}
