package app.alarm2

import androidx.lifecycle.MutableLiveData
import app.model.UserModel
import app.remote.ApiClient
import app.sync.SessionManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class ReminderViewModel : ViewModel() {
    var fetching: Boolean = false
    var job: Job? = null
    var loading: Boolean = false

    val resultData = MutableLiveData<UserModel?>()
    val secondaryData = MutableLiveData<UserModel?>()

    /**
     * Runs only when logged in, and a logged-in user must carry a token. A null response leaves
     * the session untouched.
     */
    suspend fun fetchRemote() {
        val viewModel = this
        val prev = SessionManager.userModel
        if (!prev.isLoggedIn) return

        val token = prev.token!!
        val user = ApiClient.callWithRetry(app.remote.UserInfoFlaggedContinuation(token, true)).data
        if (user == null) return

        SessionManager.updateUser(user)

        // Observers are notified only when the fetched user differs from the cached one.
        if (prev != user) {
            viewModel.resultData.postValue(user)
        }

    }

    override fun onCleared() {
        super.onCleared()
        loading = false
        val j = job
        if (j != null) {
            j.cancel(null)
        }

        job = null
    }
}
