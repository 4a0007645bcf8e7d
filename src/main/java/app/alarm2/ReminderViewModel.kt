/*
 * Gives the reminder screen coroutine launch helpers and refreshes the logged-in user from the
 * server, posting a changed user to resultData. onCleared stops whatever job was stored.
 */
package app.alarm2

import androidx.lifecycle.MutableLiveData
import app.model.UserModel
import app.remote.ApiClient
import app.sync.SessionManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderViewModel : ViewModel() {
    /** Runs [block] in the view model's scope on the IO dispatcher. */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)

    /** Runs [block] in the view model's scope on the main dispatcher. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    @JvmField
    var fetching: Boolean = false
    @JvmField
    var job: Job? = null
    @JvmField
    var loading: Boolean = false

    @JvmField
    val resultData = MutableLiveData<UserModel?>()
    @JvmField
    val secondaryData = MutableLiveData<Int?>()

    suspend fun fetchRemote() {
        val viewModel = this
        val prev = SessionManager.userModel
        // A logged-out session or a null response leaves both the session and resultData
        // unchanged.
        if (!prev.isLoggedIn) return

        val token = prev.token!!
        val user = ApiClient.callWithRetry(app.remote.UserInfoFlaggedContinuation(token, true)).data
        if (user == null) return

        SessionManager.updateUser(user)

        // This compares by equality, so an unchanged profile posts nothing even though the session
        // was still updated.
        if (prev != user) {
            viewModel.resultData.postValue(user)
        }

    }

    /**
     * The stored job is cancelled and dropped so it does not outlive the view model.
     */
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
