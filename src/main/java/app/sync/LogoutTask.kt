/*
 * Sends a logout call for the given user with retries, logging only on success.
 */
package app.sync

import app.remote.ApiClient
import app.remote.LogoutUserCall
import timber.log.Timber

suspend fun logoutTask(username: String) {
    val result = ApiClient.callWithRetry(LogoutUserCall(username, null))
    if (result.isSuccess) {
        Timber.d("user logout success ")
    }
}
