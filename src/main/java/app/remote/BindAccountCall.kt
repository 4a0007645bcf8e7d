/*
 * When invoked, calls userBind with leading argument 1 and the stored type, account and token.
 */
package app.remote

import kotlin.coroutines.Continuation

class BindAccountCall(
    private val type: Int,
    private val account: String,
    private val token: String
) : suspend () -> ApiResult<Any> {
    /**
     * The continuation is ignored; only the first three values are kept.
     */
    constructor(type: Int, account: String, token: String, completion: Continuation<*>?) : this(type, account, token)

    override suspend fun invoke(): ApiResult<Any> = ApiClient.apiService.userBind(1, type, account, token)
}
