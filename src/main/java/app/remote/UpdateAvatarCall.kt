/*
 * Updates only the avatar field of the profile by sending a one-entry map in a UserUpdateRequest.
 */
package app.remote

import app.remote.request.UserUpdateRequest

class UpdateAvatarCall(private val avatarUrl: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.updateUserInfo(
        UserUpdateRequest(mapOf("avatar" to avatarUrl))
    )
}
