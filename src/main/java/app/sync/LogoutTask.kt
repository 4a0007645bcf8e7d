package app.sync

import app.remote.ApiClient
import app.remote.LogoutUserCall
import app.util4.Logger2

suspend fun logoutTask(username: String) {
    val result = ApiClient.callWithRetry(LogoutUserCall(username, null))
    // Only success is logged; a failed logout returns quietly.
    if (result.isSuccess) {
        Logger2.d("user logout success ")
    }
}
