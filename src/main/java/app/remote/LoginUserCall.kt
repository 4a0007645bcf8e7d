/*
 * Holds login credentials and, when invoked, sends them as one LoginRequest to userLogin,
 * returning the response untyped as Any?.
 */
package app.remote

import app.remote.request.LoginRequest

class LoginUserCall(
    private val loginType: Int,
    private val account: String,
    private val code: String,
    private val password: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.userLogin(
        LoginRequest(
        loginType = loginType,
        account = account,
        code = code,
        password = password
    )
    )
}
