package app.sync

import androidx.lifecycle.LiveDataScope
import app.remote.ApiClient
import kotlin.coroutines.Continuation

/** Asks the server to delete the signed-in account and emits its reply ([kind] is the call site's lambda number). */
class AccountDeleteEmitter(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(ApiClient.callWithRetry { ApiClient.apiService.userDelete(SessionManager.userModel.getToken()) })
    }
}
