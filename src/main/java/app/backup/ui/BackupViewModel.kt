/*
 * Drives the backup screen: it tracks whether the signed-in account has pending event logs, loads
 * backup data counts, and runs a backup through BackupManager, exposing each result as LiveData.
 * startRestore sets uploading, awaits loadBackupCounts, re-checks the account and the
 * restore-required preference, then hands off to BackupManager, whose callback ends in
 * postRestoreResult. Each async path captures the account it started for and drops or blanks its
 * result if the account changed meanwhile. The main thread writes values directly, while code that
 * may run on another thread uses postValue.
 */
package app.backup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.AppUtils
import app.sync.BackupDataCounts
import app.sync.BackupManager
import com.melnolia.pbzs.R
import database.AppDatabase
import timber.log.Timber
import com.blankj.utilcode.util.SPUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackupViewModel : ViewModel() {

    private val uiState = MutableLiveData(BackupUiState())
    private val hasPending = MutableLiveData(false)
    private val progress = MutableLiveData(BackupCountsState())

    /**
     * Incremented on each loadBackupCounts call; a call whose id no longer matches when its count
     * returns discards its result.
     */
    private var requestCounter = 0

    /**
     * These fields are JvmField so Java code reads them directly; publicState and state are the
     * same LiveData object as uiState.
     */
    @JvmField
    val publicState: LiveData<BackupUiState> = uiState
    /** The same state, writable: BackupFragment clears the shown result through it. */
    @JvmField
    val state: MutableLiveData<BackupUiState> = uiState
    @JvmField
    val publicHasPending: LiveData<Boolean> = hasPending
    @JvmField
    val publicProgress: LiveData<BackupCountsState> = progress

    fun refreshPendingFlag() {
        viewModelScope.launch {
            loadBackupCounts()
        }
    }

    fun checkPendingBackups() {
        // The uid is captured before switching to IO, so a flag computed for a previous account is
        // never posted; postValue is needed because the check runs off the main thread.
        val previousUid = AppUtils.userModel.uid

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 已登录时查询是否有待备份的数据
                val pendingFlag = if (AppUtils.userModel.isLoggedIn()) {
                    // Any stored event log row counts as pending; a logged-out user never has
                    // pending data.
                    AppDatabase.getInstance().eventLogDao.findFirstEventLog() != null
                } else {
                    false
                }

                // 设置当前帐户的状态
                if (AppUtils.userModel.uid == previousUid) {
                    hasPending.postValue(pendingFlag)
                }
            } catch (t: Throwable) {
                Timber.e(t, "Could not read pending backups")
            }
        }
    }

    suspend fun loadBackupCounts(): BackupDataCounts? {
        val requestId = ++requestCounter
        val expectedUser = AppUtils.userModel
        // This uses setValue on the caller's thread, so the method must be called from the main
        // thread.
        progress.value = BackupCountsState(isLoading = true)

        val counts = runCatching {
            withContext(Dispatchers.IO) {
                BackupHelper.countBackupData(context = null)
            }
        }.getOrElse { throwable ->
            if (throwable !is Exception || throwable is CancellationException) throw throwable
            Timber.e(throwable, "Could not read backup data counts")
            null
        }

        val currentUser = AppUtils.userModel
        // Example: calls 1 and 2 overlap; when call 1 resumes, requestCounter is 2, so it returns
        // null and leaves progress to call 2. A uid or token change also discards the result.
        if (requestId != requestCounter ||
            currentUser.uid != expectedUser.uid ||
            currentUser.token != expectedUser.token
        ) {
            return null
        }

        progress.value = BackupCountsState(dataCounts = counts, isLoading = false)
        return counts
    }

    fun startRestore(expectedUid: Long, expectedToken: String) {
        val current = uiState.value
        // Ignores a second start while a backup is running.
        if (current?.uploading == true) {
            return
        }

        val user = AppUtils.userModel
        if (!user.isLoggedIn() || user.uid != expectedUid || user.token != expectedToken) {
            return
        }

        // The per-uid restore-required flag blocks the backup; it is read again after the count
        // because the suspension leaves time for it to change.
        val restoreRequired = SPUtils.getInstance("")
            .getBoolean("backup_restore_required_" + AppUtils.userModel.uid, false)
        if (restoreRequired) {
            uiState.value = BackupUiState(
                toastTextRes = R.string.backup_message_restore_required,
            )
            return
        }

        // Uploading is set before the coroutine starts, so a second call is rejected by the check
        // above.
        uiState.value = BackupUiState(uploading = true)

        viewModelScope.launch {
            val counts = loadBackupCounts()
            val currentUser = AppUtils.userModel
            // If the account switched or logged out during the count, this resets to the blank
            // state, which also clears uploading.
            if (!currentUser.isLoggedIn() || currentUser.uid != expectedUid || currentUser.token != expectedToken) {
                uiState.value = BackupUiState()
                return@launch
            }

            // A null result means the count failed or was superseded, and all-zero means there is
            // nothing to back up. In both cases no upload is attempted.
            if (counts == null || counts.isAllZero()) {
                uiState.value = BackupUiState(
                    toastTextRes = if (counts == null) {
                        R.string.backup_message_count_failed
                    } else {
                        R.string.backup_message_empty_data
                    },
                )
                return@launch
            }

            val restoreRequiredAfterCheck = SPUtils.getInstance("")
                .getBoolean("backup_restore_required_" + AppUtils.userModel.uid, false)
            if (restoreRequiredAfterCheck) {
                uiState.value = BackupUiState(
                    toastTextRes = R.string.backup_message_restore_required,
                )
                return@launch
            }

            try {
                // doBackupDb is a predicate reporting whether the starting account is still signed
                // in with the same token. Both the callback and a thrown exception end in
                // postRestoreResult.
                BackupManager.backupOrNotify(
                    doBackupDb = {
                        val latestUser = AppUtils.userModel
                        latestUser.isLoggedIn() &&
                            latestUser.uid == expectedUid &&
                            latestUser.token == expectedToken
                    },
                    notify = true,
                    callback = { success: Boolean ->
                        postRestoreResult(expectedUid, expectedToken, success)
                    },
                )
            } catch (exception: Exception) {
                postRestoreResult(expectedUid, expectedToken, false)
            }
        }
    }

    companion object {
        /**
         * This is an extension declared in the companion with JvmStatic, so Java can call it
         * statically with the view model as its first argument. Because it sits inside the class,
         * it can reach the private uiState.
         */
        @JvmStatic
        fun BackupViewModel.postRestoreResult(
            requestUid: Long,
            requestToken: String,
            success: Boolean,
        ) {
            // Refreshes the pending flag and the counts, then posts a toast only if the same
            // account is still signed in. Otherwise the blank state clears uploading; postValue
            // lets this run from any thread.
            checkPendingBackups()
            refreshPendingFlag()

            val latestUser = AppUtils.userModel
            uiState.postValue(
                if (latestUser.uid == requestUid &&
                    latestUser.token == requestToken &&
                    latestUser.isLoggedIn()
                ) {
                    BackupUiState(
                        toastTextRes = if (success) {
                            R.string.backup_message_restore_success
                        } else {
                            R.string.backup_message_restore_failure
                        },
                        success = success,
                    )
                } else {
                    BackupUiState()
                }
            )
        }
    }
}
