package app.remote

/**
 * Returns the raw service result, which callWithRetry casts to ApiResult.
 */
class DeleteUserCall(private val userId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.userDelete(userId)
}
