package app.remote

/**
 * Account bind passes 1 as the first argument, where BindGuestCall passes 2.
 */
class BindAccountCall(
    private val type: Int,
    private val account: String,
    private val token: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.userBind(1, type, account, token)
}
