/*
 * Deletes the signed-in user on the server and reports the outcome through emitter. With no token,
 * it emits an error state without calling the server; on success, it clears the local account and
 * data; on failure, it emits the server's message.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import app.remote.ApiClient
import app.remote.DeleteUserCall
import timber.log.Timber
import app.ui.UiState
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class UserDeleteJob {
    suspend fun run(emitter: LiveDataScope<UiState>) {
        val token = UserSession.account.token()
        if (token.isNullOrEmpty()) {
            AppContext.context!!.getString(2131886763)
            emitter.emit(
                UiState(
                    AppContext.context!!.getString(R.string.error_user_not_logged_in),
                    4
                )
            )
            return
        }

        val response = ApiClient.callWithRetry(DeleteUserCall(token))
        if (response.isSuccess) {
            Timber.d("user delete success ")
            UserSession.clearAccount()
            UserSession.clearData()
            emitter.emit(UiState(null, 7))
        } else {
            AppContext.context!!.getString(2131886763)
            // A missing server message falls back to the generic unknown-error string.
            emitter.emit(UiState(response.message ?: AppContext.context!!.getString(R.string.error_unknown), 4))
        }
    }
}
