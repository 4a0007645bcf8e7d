/*
 * When invoked, asks the server to delete the user identified by userId.
 */
package app.remote

class DeleteUserCall(private val userId: String) : suspend () -> ApiResult<Any> {
    override suspend fun invoke(): ApiResult<Any> = ApiClient.apiService.userDelete(userId)
}
