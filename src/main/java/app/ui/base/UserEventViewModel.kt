package app.ui.base

import app.ads.BaseViewModel
import app.sync.SessionManager
import kotlinx.coroutines.delay

/** View model of UserEventFragment: userEvent carries the sync step to take after a login. */
class UserEventViewModel : BaseViewModel() {
    /** 0 starts a sync, 10 reports one running, any other value opens the conflict dialog for it. */
    @JvmField
    val userEvent = SingleLiveEvent()

    companion object {
        /** Called after a login as a new or another user: asks the screen to sync that account's data. */
        @JvmStatic
        fun resetData(viewModel: UserEventViewModel) {
            viewModel.userEvent.postValue(0)
        }

        /** Suspends until the session has finished loading (SessionManager.isReady). */
        @JvmStatic
        suspend fun awaitLogin(viewModel: UserEventViewModel) {
            while (!SessionManager.isReady()) delay(100)
        }
    }
}
