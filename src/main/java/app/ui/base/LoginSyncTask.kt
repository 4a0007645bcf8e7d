package app.ui.base

import androidx.lifecycle.LiveDataScope
import app.event.LoginEvent
import app.loader.loadResourceLiveData
import app.model.UserModel
import app.remote.ApiClient
import app.remote.Resource
import app.remote.request.LoginRequest
import kotlin.coroutines.Continuation

/**
 * UserEventViewModel's sign-in with the server after a login event, as a liveData block: LOADING,
 * then the user (or the error). Type 8 sends the account and its password; the platforms' sign-ins
 * (2 WeChat, 3 QQ, 6 Google) send their token as the code, with the open id as the account.
 */
class LoginSyncTask(private val loginType: Int, private val event: LoginEvent) : suspend (LiveDataScope<Resource<UserModel>>) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(loginType: Int, event: LoginEvent, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(loginType, event)

    override suspend fun invoke(scope: LiveDataScope<Resource<UserModel>>) = scope.loadResourceLiveData {
        val token = event.token.orEmpty()
        ApiClient.apiService.userLogin(
            LoginRequest(loginType, event.openId.orEmpty(), if (loginType == 8) "" else token, if (loginType == 8) token else "")
        )
    }
}
