/*
 * Sends a profile update whose map holds only the nickName key, leaving all other fields out of
 * the request.
 */
package app.remote

import app.remote.request.UserUpdateRequest

class UpdateNickNameCall(private val nickName: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.updateUserInfo(
        UserUpdateRequest(
        mapOf("nickName" to nickName)
    )
    )
}
