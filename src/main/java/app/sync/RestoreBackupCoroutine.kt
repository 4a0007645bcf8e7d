/*
 * Restores the current user's data from a remote backup. It sets restoreInProgress and marks a
 * per-user restore-required flag, downloads config type 2, validates the snapshot, and applies it
 * inside one Room transaction. It then reloads projects and resyncs each project's alarms. On
 * success the flag is cleared and a UI event is posted. On error the projects are reloaded, the
 * retry message goes to onMessage, and the flag stays set. The finally block always clears
 * restoreInProgress and backupPending.
 */
package app.sync

import androidx.room.withTransaction
import app.alarm3.CalendarManager
import app.event.ChangeUiEvent
import app.remote.ApiClient
import com.blankj.utilcode.util.SPUtils
import app.util3.AppUtils
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.dao.AppDataBase
import java.util.Date

class RestoreBackupCoroutine(
    private val onMessage: (String) -> Unit,
) {
    suspend operator fun invoke() {
        BackupManager.restoreInProgress.set(true)
        try {
            if (BackupManager.backupRunning.get()) throw IllegalStateException("Backup is busy")
            // The flag is set before downloading, so a restore that fails or stops partway leaves
            // it true for this uid.
            SPUtils.getInstance("").put("backup_restore_required_${SessionManager.userModel.uid}", true, true)
            val result = ApiClient.fetchConfig(2)
            if (!result.isSuccess) error("Restore download failed")
            val snapshot = result.data ?: error("Required value was null.")
            val data = snapshot.data ?: error("Required value was null.")
            with(BackupSnapshot) { data.validateRestore() }
            CalendarUtils.syncRemoteConfig()
            val updatedAt = Date()
            val database: AppDataBase = AppUtils.getDatabase()
            // withTransaction makes all of restoreSyncTask's writes commit or roll back together.
            database.withTransaction {
                restoreSyncTask(
                    remoteResult = result,
                    expectedBackupData = data,
                    date = updatedAt,
                )
            }
            SessionManager.loadProjects(false)
            SessionManager.projectList.forEach { project ->
                project.refreshAlarmsLocked()
                project.alarmCandidates.forEach { CalendarManager.syncAlarm(it.entity, apply = true) }
            }
            SPUtils.getInstance("").put("backup_restore_required_${SessionManager.userModel.uid}", false, true)
            LiveEventBus.get("change_ui", ChangeUiEvent::class.java)
                .post(
                    ChangeUiEvent(
                        data = null,
                        type = 7,
                        subType = 3,
                    ),
                )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Timber.e(exception)
            // The in-memory project list is rebuilt from the database even when the restore
            // failed.
            SessionManager.loadProjects(false)
            onMessage(
                AppContext.application!!.getString(R.string.backup_failed_will_retry),
            )
        } finally {
            BackupManager.restoreInProgress.set(false)
            BackupManager.backupPending.set(false)
        }
    }
}
