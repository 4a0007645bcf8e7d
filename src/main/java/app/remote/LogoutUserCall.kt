package app.remote

/**
 * Logs out with the given token. The second argument is always null.
 */
class LogoutUserCall(private val token: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.userLogout(token, null)
}
