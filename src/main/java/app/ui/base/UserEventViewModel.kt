package app.ui.base

import app.ads.BaseViewModel
import app.sync.BackupManager
import app.sync.SessionManager
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.delay

/** View model of UserEventFragment: userEvent carries the sync step to take after a login. */
class UserEventViewModel : BaseViewModel() {
    /** 0 starts a sync, 10 reports one running, any other value opens the conflict dialog for it. */
    @JvmField
    val userEvent = SingleLiveEvent()

    companion object {
        /**
         * Called after a login as a new or another user: asks the screen to sync that account's data
         * (0), to wait for a sync or restore still running (10), to resume that account's restore
         * left unfinished (2: its backup_restore_required flag is still set), or to settle the data
         * conflict an earlier dialog left open (1: data_conflict is still set).
         */
        @JvmStatic
        fun resetData(viewModel: UserEventViewModel) {
            val prefs = SPUtils.getInstance("")
            val state = when {
                BackupManager.syncInProgress.get() || BackupManager.restoreInProgress.get() -> 10
                prefs.getBoolean("backup_restore_required_" + SessionManager.userModel.uid, false) -> 2
                prefs.getBoolean("data_conflict", false) -> 1
                else -> 0
            }
            viewModel.userEvent.postValue(state)
        }

        /** Suspends until the session has finished loading (SessionManager.isReady). */
        @JvmStatic
        suspend fun awaitLogin(viewModel: UserEventViewModel) {
            while (!SessionManager.isReady()) delay(100)
        }
    }
}
