/*
 * Finishes a login by fetching the user's info for the token with retries. On a usable result it
 * stores the user, clears the pending notice and refreshes the product list in the app scope.
 * Otherwise it clears the user data and posts either nothing or, for one error code, an error
 * notice.
 */
package app.sync

import kotlinx.coroutines.launch
import app.model.UserModel
import app.notice.ErrorNotice
import app.remote.ApiClient
import app.remote.UserInfoFlaggedContinuation
import com.melnolia.pbzs.AppContext

suspend fun loginResult(token: String, user: UserModel) {
    val result = ApiClient.callWithRetry(UserInfoFlaggedContinuation(token, null, true))
    // A success whose data or token is null still goes to the failure branch.
    if (result.isSuccess && !(result.data == null || (result.data as UserModel).getToken() == null)) {
        SessionManager.updateUser(result.data as UserModel)
        UpdateAndLoginHelper.updateRepository.postValue(null)
        // Launched in the app scope so the refresh does not hold up this call.
        AppContext.instance.appScope.launch { refreshProductList() }
    } else {
        val code = result.code
        AppContext.application!!.getString(2131886948)
        when (code) {
            // Only this code resets the session and posts an ErrorNotice with the code, a message
            // string and the user's uid.
            100015 -> {
                val userLiveData = UpdateAndLoginHelper.userLiveData
                // Posts null only when a value is present, skipping a redundant update.
                if (userLiveData.value != null) {
                    userLiveData.postValue(null)
                }
                SessionManager.resetSession()
                UpdateAndLoginHelper.updateRepository.postValue(
                    ErrorNotice(
                        result.code!!, AppContext.application!!.getString(2131886259), user.getUid()
                    )
                )
            }

            else -> {
                UpdateAndLoginHelper.updateRepository.postValue(null)
                val userLiveData = UpdateAndLoginHelper.userLiveData
                if (userLiveData.value != null) {
                    userLiveData.postValue(null)
                }
            }
        }
    }
}
