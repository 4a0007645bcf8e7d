package app.ui.base

import androidx.lifecycle.viewModelScope
import app.ads.BaseViewModel
import app.remote.ApiClient
import app.share.GsonHolder
import app.sync.BackupManager
import app.sync.BackupSnapshot
import app.sync.SessionManager
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** View model of UserEventFragment: userEvent carries the sync step to take after a login. */
class UserEventViewModel : BaseViewModel() {
    /** 0 starts a sync, 10 reports one running, any other value opens the conflict dialog for it. */
    @JvmField
    val userEvent = SingleLiveEvent()

    companion object {
        /**
         * Called after a login as a new or another user: asks the screen to wait for a sync or
         * restore still running (10), to resume that account's restore left unfinished (2: its
         * backup_restore_required flag is still set), to settle the data conflict an earlier dialog
         * left open (1: data_conflict is still set), to restore the account's data on the server
         * (2 on a device with no data of its own, else 1: the user keeps this device's data or
         * takes the account's), or, with nothing on the server, to sync this device's data (0).
         */
        @JvmStatic
        fun resetData(viewModel: UserEventViewModel) {
            viewModel.viewModelScope.launch {
                val prefs = SPUtils.getInstance("")
                val state = when {
                    BackupManager.syncInProgress.get() || BackupManager.restoreInProgress.get() -> 10
                    prefs.getBoolean("backup_restore_required_" + SessionManager.userModel.uid, false) -> 2
                    prefs.getBoolean("data_conflict", false) -> 1
                    hasServerData() -> if (BackupManager.hasPendingData()) 1 else 2
                    else -> 0
                }
                viewModel.userEvent.postValue(state)
            }
        }

        /** Whether the signed-in account's backup on the server (RestoreBackupCoroutine's download) holds any rows. */
        private suspend fun hasServerData(): Boolean {
            val snapshot = ApiClient.fetchConfig(2).takeIf { it.isSuccess }?.data?.data ?: return false
            val json = GsonHolder.GSON.toJsonTree(snapshot).asJsonObject
            return BackupSnapshot.SYNC_KEYS.any { BackupSnapshot.getArrayOrEmpty(json, it).size() > 0 }
        }

        /** Suspends until the session has finished loading (SessionManager.isReady). */
        @JvmStatic
        suspend fun awaitLogin(viewModel: UserEventViewModel) {
            while (!SessionManager.isReady()) delay(100)
        }
    }
}
