/*
 * Sends a profile update that carries just the personal field, as a single-key map.
 */
package app.remote

import app.remote.request.UserUpdateRequest

class UpdatePersonalCall(private val personal: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.updateUserInfo(
        UserUpdateRequest(mapOf("personal" to personal))
    )
}
