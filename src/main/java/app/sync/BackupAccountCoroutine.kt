/*
 * Runs one account backup as a suspend call. It refuses to start while another backup is running,
 * migrates legacy preferences or syncs local events depending on includeCloud, takes a snapshot,
 * and then checks that the session still belongs to the same account before clearing the per-user
 * restore-required flag and reloading projects. Exceptions other than cancellation are logged and
 * reported through onFailure. The finally block always clears backupPending and calls
 * BackupManager.onBackupFinished, and it saves the backup time and calls onFinished only when
 * every step succeeded.
 */
package app.sync

import app.event.ChangeUiEvent
import app.model.UserModel
import com.blankj.utilcode.util.SPUtils
import app.util3.AppUtils
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class BackupAccountCoroutine(
    private val account: UserModel,
    private val includeCloud: Boolean,
    private val onFailure: ((String) -> Unit)?,
    private val onFinished: (() -> Unit)?,
) {
    suspend operator fun invoke() {
        val accountId = account.uid
        var succeeded = false
        try {
            // This exception is caught below, so a busy backup is reported through onFailure like
            // any other failure.
            if (BackupManager.backupRunning.get()) throw IllegalStateException("Backup is busy")
            if (!includeCloud) {
                CalendarUtils.migrateLegacyPrefs()
            } else {
                val eventLogDao = AppUtils.getDatabase().scheduleDao()
                // An extra snapshot is taken before syncing only when at least one event log row
                // exists.
                if (eventLogDao.findFirstEventLog() != null) {
                    BackupSnapshot.backupSnapshot()
                }
                CalendarUtils.syncLocalEvents()
            }
            if (SessionManager.userModel.uid != accountId) {
                error("Backup account changed")
            }
            BackupSnapshot.backupSnapshot()
            // The second check also compares the token, so signing in again as the same uid with a
            // new token still fails.
            if (SessionManager.userModel.uid != accountId || SessionManager.userModel.token != account.token) {
                error("Backup account changed")
            }
            SPUtils.getInstance("")
                .put("backup_restore_required_${SessionManager.userModel.uid}", false, true)
            SessionManager.loadProjects(false)
            LiveEventBus.get("change_ui", ChangeUiEvent::class.java)
                .post(
                    ChangeUiEvent(
                        data = null,
                        type = 8,
                        subType = 3,
                    ),
                )
            // Any event log row left after the snapshot counts as failure, so succeeded stays
            // false.
            if (AppUtils.getDatabase().scheduleDao().findFirstEventLog() != null) {
                error("Backup remains pending")
            }
            succeeded = true
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than reported, but the finally block still runs.
            throw exception
        } catch (exception: Exception) {
            Timber.e(exception)
            onFailure?.invoke(
                AppContext.application!!.getString(R.string.backup_failed_will_retry),
            )
        } finally {
            BackupManager.backupPending.set(false)
            // Follow-up work and the completion callback only run after a successful backup
            if (succeeded) {
                BackupManager.saveBackupTime(account.uid, account.nickName, !includeCloud)
                // Errors from the callback are only logged, so onBackupFinished still runs.
                runCatching { onFinished?.invoke() }.onFailure { Timber.e(it) }
            }
            BackupManager.onBackupFinished()
        }
    }
}
