/*
 * Uploads locally logged changes to the server and guards that upload against overlapping restores
 * and full uploads. runBackup walks the schedule DAO's event-log queue in id order. For each
 * entry, uploadAttachments builds a SyncRecord, syncEvent posts it, markSync marks it synced, and
 * only then is the entry deleted. Four AtomicBooleans shared by these paths keep an incremental
 * run, a restore and a full upload apart; backupPending remembers requests that arrive during a
 * run. restoreBackup and startBackup claim syncInProgress before launching on the app scope.
 * saveBackupTime records a finished backup only when the queue is empty and no other operation
 * holds a flag.
 */
package app.sync

import android.net.ConnectivityManager
import app.backup.DataGraphResponse
import app.backup.DeleteMarker
import app.backup.RecordSync
import app.backup.SyncItem
import app.backup.EventLog as SyncRecord
import com.blankj.utilcode.util.Utils
import app.util3.AppUtils
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.EventLogEntity
import app.alarm.entity.BaseEntity
import app.entity.LinkedEntity
import app.entity.NamedEntity
import app.entity.StyledEntity
import app.event.ChangeUiEvent as UiEvent
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import app.remote.ApiClient
import app.store.SyncStore
import app.model.UserModel
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.AppContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.File
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import app.dao.query.runSyncBatch

@Suppress("unused", "UNUSED_PARAMETER", "SameParameterValue")
object BackupManager {

    /**
     * The current uid is appended, so the restore-required flag is kept per account; while it is
     * true, runBackup does nothing and saveBackupTime records nothing.
     */
    private const val KEY_RESTORE_REQUIRED = "backup_restore_required_"

    /**
     * Claimed with compareAndSet by restoreBackup and startBackup, so at most one of them runs at
     * a time; runBackup returns early while it is set.
     */
    val syncInProgress = AtomicBoolean(false)
    /**
     * runBackup and saveBackupTime both back off while this is true.
     */
    val restoreInProgress = AtomicBoolean(false)
    /**
     * Held for the whole body of runBackup; a second caller that finds it set only raises
     * backupPending.
     */
    val backupRunning = AtomicBoolean(false)
    /**
     * Raised by a runBackup call that lost the claim; the winning run clears it on entry, and its
     * getAndSet at the end relaunches once if it was raised meanwhile.
     */
    val backupPending = AtomicBoolean(false)

    val eventChannel = Channel<Any>(Channel.UNLIMITED)

    /**
     * Maps a log entry's eventType (1 to 9, the same values syncEvent tags) to the RecordSync that
     * parses the payload and marks it synced; for other types uploadAttachments skips and markSync
     * returns false.
     */
    val typeCodes: Map<Int, RecordSync> = mapOf(
        1 to RecordSync(8),
        2 to RecordSync(7),
        3 to RecordSync(6),
        4 to RecordSync(0),
        5 to RecordSync(3),
        6 to RecordSync(4),
        7 to RecordSync(5),
        8 to RecordSync(2),
        9 to RecordSync(1),
    )

    init {
        // syncLogs stores each BuffedMsg in tb_event_log (Room, off the main thread), then backs up.
        AppContext.instance!!.appScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            syncLogs()
        }
    }

    @JvmStatic
    suspend fun runBackup() {
        // The losing caller does not wait or race; it leaves one relaunch for the winner.
        if (!backupRunning.compareAndSet(false, true)) {
            backupPending.set(true)
            return
        }
        // Cleared after the claim, so only requests arriving during this run cause the relaunch at
        // its end.
        backupPending.set(false)
        // A running sync or restore, or a pending restore for this account, releases the claim and
        // returns without posting backup_time.
        if (syncInProgress.get() || restoreInProgress.get() ||
            SPUtils.getInstance()
                .getBoolean(KEY_RESTORE_REQUIRED + SessionManager.user.getUid(), false)
        ) {
            backupRunning.set(false)
            return
        }
        // Captured before uploading; saveBackupTime later compares uid and nick name with the
        // current session, so a switched account records nothing.
        val user = SessionManager.user
        var completed = false
        try {
            var uploaded = false
            // An error entry triggers a full snapshot upload first, which counts as an upload, so
            // completion can be recorded even if the queue loop posts nothing.
            if (AppUtils.getDatabase().scheduleDao().findErrorEventLog() != null) {
                BackupSnapshot.backupSnapshot()
                SessionManager.refreshAccount(false)
                uploaded = true
            }
            val dao = AppUtils.getDatabase().scheduleDao()
            // The walk stops at this id; entries logged during the run wait for a later run.
            val maxId = dao.getMaxId()
            // At most one pass per entry of SyncGuard.supportedTypes.
            val passes = SyncGuard.supportedTypes.size
            passes@ for (pass in 0 until passes) {
                // A new guard each pass, so blocked types are worked out again from the current
                // table.
                val guard = SyncGuard()
                // Pre-scan: a supported entry with operation 1 to 3 whose content fails
                // isValidPayload blocks its type before the walk starts.
                for (entry in dao.getAll()) {
                    if (SyncGuard.supportedTypes.containsKey(entry.eventType) && entry.operaType in 1..3 &&
                        !PayloadChecks.isValidPayload(entry.content)
                    ) {
                        guard.blockedTypes.add(entry.eventType)
                    }
                }
                var lastId = 0L
                var processedAny = false
                var skippedAny = false
                while (true) {
                    val entry = dao.getNext(lastId, maxId) ?: break
                    // The first entry with an unsupported type or an operation outside 1 to 3 ends
                    // the pass, so all later entries wait behind it.
                    if (!(SyncGuard.supportedTypes.containsKey(entry.eventType) && entry.operaType in 1..3)) {
                        break
                    }
                    val id = entry.id
                    // A refused entry stays in the table; lastId moves past it so the walk
                    // continues with the next id.
                    if (!guard.canProcess(entry.eventType, entry.operaType)) {
                        guard.blockedTypes.add(entry.eventType)
                        lastId = id
                        skippedAny = true
                        continue
                    }
                    try {
                        // Throws SyncSkipException for entries that cannot be uploaded yet; any
                        // other exception reaches the outer catch and ends the whole run.
                        val record = uploadAttachments(entry)
                        var synced = false
                        // A record flagged deleted (its rows no longer exist locally) is not
                        // posted, but its log entry is still removed below.
                        if (!record.deleted) {
                            synced = syncEvent(record) as Boolean
                        }
                        // A failed post ends every pass, keeping this entry and all later ones
                        // queued in their order.
                        if (!record.deleted && !synced) {
                            break@passes
                        }
                        // The entry is removed only after its post succeeded; if no row is
                        // deleted, the run stops.
                        if (dao.delete(entry) <= 0) {
                            break@passes
                        }
                        uploaded = uploaded || synced
                        processedAny = true
                        lastId = id
                    } catch (e: SyncSkipException) {
                        guard.blockedTypes.add(entry.eventType)
                        lastId = id
                        skippedAny = true
                    }
                }
                // Blocked types get another pass only when this pass also moved other entries.
                if (!processedAny || !skippedAny) {
                    break
                }
            }
            // Completion needs both an upload in this run and an empty queue afterwards; entries
            // still skipped leave findFirstEventLog non-null, so no time is saved.
            if (uploaded) {
                completed = dao.findFirstEventLog() == null
            }
        } catch (e: Exception) {
            // Remaining entries stay queued for a later run.
            Timber.w(e, "Backup remains pending")
        } finally {
            // Runs even after a failure; the claim is released before saveBackupTime below, whose
            // queue check reads backupRunning.
            backupRunning.set(false)
            postBackupTime(user)
        }
        if (completed) {
            saveBackupTime(user.getUid(), user.getNickName(), true)
        }
        if (backupPending.getAndSet(false)) {
            launchSync()
        }
    }

    @JvmStatic
    fun launchSync() {
        // Offline or signed out, nothing is launched, so a pending relaunch from runBackup is
        // dropped.
        if (isNetworkAvailable()) {
            AppContext.instance!!.appScope.launch {
                runBackup()
            }
        }
    }

    fun restoreBackup(callback: (String) -> Unit) {
        // A running incremental backup or a held syncInProgress claim sends the failure string to
        // the callback instead.
        if (isNetworkAvailable() && !backupRunning.get() && syncInProgress.compareAndSet(false, true)) {
            AppContext.instance!!.appScope.launch {
                try {
                    RestoreBackupCoroutine(callback)()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the app scope can cancel the job; the finally
                    // still releases the claim.
                    throw e
                } catch (e: Exception) {
                    // Any other failure passes its message, or an empty string when it has none,
                    // to the callback.
                    callback(e.message.orEmpty())
                } finally {
                    syncInProgress.set(false)
                }
            }
            return
        }
        callback(AppContext.instance!!.getString(2131886434))
    }

    fun startBackup(
        callback: ((String) -> Unit)? = null,
        queue: Boolean = false,
        onDone: (() -> Unit)? = null,
    ) {
        if (isNetworkAvailable()) {
            // Only queued saves check the restore-required flag; a full upload runs even while it
            // is set.
            val restoreRequired = queue && SPUtils.getInstance("")
                .getBoolean(KEY_RESTORE_REQUIRED + SessionManager.user.getUid(), false)
            if (!restoreRequired && !backupRunning.get() && syncInProgress.compareAndSet(false, true)) {
                val user = SessionManager.user
                AppContext.instance!!.appScope.launch {
                    try {
                        // The full upload (ConflictDialog 51), off the main thread as the page's backup runs it: BackupAccountCoroutine
                        // sends the snapshot and posts the change_ui that ends the dialog.
                        if (!queue) kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { BackupAccountCoroutine(user, true, callback, null)() }
                        // A queued save skips while a sync runs, so this job releases its own claim first.
                        if (queue) syncInProgress.set(false)
                        // In queue mode this may record nothing, for example while log entries
                        // remain, yet onDone still runs.
                        saveBackupTime(user.getUid(), user.getNickName(), queue)
                        onDone?.invoke()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        callback?.invoke(e.message.orEmpty())
                    } finally {
                        // The full upload keeps the claim until it ends; queue mode already
                        // released it above.
                        if (!queue) syncInProgress.set(false)
                    }
                }
                return
            }
        }
        callback?.invoke(AppContext.instance!!.getString(2131886434))
    }

    fun isNetworkAvailable(): Boolean {
        if (SessionManager.hasSession() && SessionManager.user.isLoggedIn()) {
            // Returns true only with a session, a logged-in user and a connected active network.
            val manager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
            val info = manager?.activeNetworkInfo
            if (info != null && info.isConnected) {
                return true
            }
        }
        return false
    }

    suspend fun refreshUi() {
        // Order matters: the sync batch runs, then the database data is reset, then the account is
        // refreshed, and only then is change_ui posted.
        AppUtils.getQueries().runSyncBatch()
        AppUtils.getDatabase().resetData()
        SessionManager.refreshAccount(true)
        LiveEventBus.get("change_ui", UiEvent::class.java).post(UiEvent(null, 0, 6))
    }

    suspend fun hasPendingData(): Boolean {
        val q = AppUtils.getQueries()
        // Returns true at the first of five DAO counts above zero, checked in this order.
        if (q.workTypeDao.queryAllTypesAsync() as Int > 0) {
            return true
        }
        if (q.workDetailDao.queryAllDetails() as Int > 0) {
            return true
        }
        if (q.melnoBexDao.clearAllRecords() as Int > 0) {
            return true
        }
        if (q.alarmClockDao.findAllTasks() as Int > 0) {
            return true
        }
        return q.noteDao.loadAllNoteCount() as Int > 0
    }

    suspend fun markSync(
        record: SyncRecord,
        graph: DataGraphResponse?,
    ): Boolean {
        // Deletes (operation 2) count as marked without touching the server response.
        if (record.operationType == 2) {
            return true
        }
        // The ids are used only in the log line below.
        val ids = record.entityTags?.map { (it as BaseEntity).id }
        val code = typeCodes[record.eventType]
        val result = if (code == null) false else SyncStore.markSynced(code, record, graph)
        Timber.d("-----markSync -- $ids   $result")
        return result
    }

    suspend fun saveBackupTime(
        uid: Long,
        nickName: String?,
        queue: Boolean
    ) {
        runCatching {
            // Queue mode records nothing while an error entry or any log entry remains, or while a
            // backup or sync runs.
            if (queue) {
                val dao = AppUtils.getDatabase().scheduleDao()
                if (dao.findErrorEventLog() != null) {
                    // runCatching is inline, so this return leaves saveBackupTime itself.
                    return
                }
                if (dao.findFirstEventLog() != null || backupRunning.get() || syncInProgress.get()) {
                    return
                }
            }
            val user = SessionManager.user
            // The account must still match the one the backup started for and be logged in, with
            // no restore running.
            if (user.getUid() == uid && user.getNickName() == nickName && user.isLoggedIn() &&
                !restoreInProgress.get()
            ) {
                if (!SPUtils.getInstance("")
                        .getBoolean(KEY_RESTORE_REQUIRED + SessionManager.user.getUid(), false)
                ) {
                    MelnoBexDao3.save(uid, queue)
                }
            }
        }.exceptionOrNull()?.let { Timber.w(it, "Could not save backup time") }
    }

    suspend fun syncEvent(event: SyncRecord): Serializable {
        Timber.d("-----start sync event ---   " + event.dtoTags + " ")
        // Example: eventType 5 with two DTOs and two entities posts the body with "ver" 4 and key
        // "nt" holding both DTOs.
        val tag = when (event.eventType) {
            1 -> "wt"
            2 -> "wd"
            3 -> "sw"
            4 -> "ac"
            5 -> "nt"
            6 -> "pj"
            7 -> "swc"
            8 -> "mnc"
            9 -> "atm"
            else -> null
        } ?: return false
        val payload = event.dtoTags
        if (payload.isNullOrEmpty()) return false
        val entities = event.entityTags
        // DTOs and entities must pair one to one; markSync relies on both lists.
        if (entities == null || payload.size != entities.size) {
            return false
        }
        val body = mapOf("ver" to 4, tag to payload)

        val resp = ApiClient.postActivityEntry(body)

        Timber.d("-----start sync event end-- " + resp.isSuccess + "  " + resp + "---")
        // Every path returns a Boolean, which runBackup casts.
        if (!resp.isSuccess) return resp.isSuccess
        Timber.d("-----start sync mark -- ")
        val result = runCatching {
            val marked = markSync(event, resp.data)
            Timber.d("-----start sync event end-- mark end --- $marked---")
            marked
        }
        // A marking failure returns false, so runBackup keeps the entry queued even though the
        // post succeeded.
        if (result.isFailure) {
            Timber.e(result.exceptionOrNull())
            return false
        }
        return result.getOrDefault(false)
    }

    /**
     * Builds the record to upload for a log entry and checks that the entities and
     * their attachments can be uploaded; throws [SyncSkipException] when they cannot.
     */
    suspend fun uploadAttachments(item: EventLogEntity): SyncRecord {
        val payload = item.content
        val op = item.operaType
        // Carries type, operation and log id into the final record.
        val base = SyncRecord(item.eventType, op, item.id, null, null, false)
        val code = typeCodes[item.eventType] ?: throw SyncSkipException()
        if (!PayloadChecks.isValidPayload(payload)) {
            throw SyncSkipException()
        }
        val parsed = try {
            // A parse error, a null result or a list without BaseEntity items all become a skip.
            code.parseList(payload)?.filterIsInstance<BaseEntity>()?.takeIf { it.isNotEmpty() } ?: throw SyncSkipException()
        } catch (e: Exception) {
            throw SyncSkipException()
        }
        var entities = parsed
        // Non-deletes reload the current rows by id from the DAO chosen by code.kind, so the
        // upload reflects the stored data; deletes use the parsed payload.
        if (op != 2) {
            val ids = parsed.map { it.id }
            val queries = AppUtils.getQueries()
            entities = when (code.kind) {
                0 -> queries.alarmClockDao.updateTasks(ArrayList(ids)) as List<BaseEntity>?
                1 -> queries.attachmentDao.getAttachmentsByIds(ArrayList(ids)) as List<BaseEntity>?
                2 -> queries.monthNoteDao.insertNotes(ArrayList(ids)) as List<BaseEntity>?
                3 -> queries.noteDao.loadNotesByIds(ArrayList(ids)) as List<BaseEntity>?
                4 -> queries.projectDao.loadShiftDetailsByIds(ids) as List<BaseEntity>?
                5 -> queries.shiftConfigDao.insertProjectsBatch(ArrayList(ids)) as List<BaseEntity>?
                6 -> queries.melnoBexDao.findConfigsByIds(ArrayList(ids)) as List<BaseEntity>?
                7 -> queries.workDetailDao.queryDetailsByIds(ArrayList(ids)) as List<BaseEntity>?
                else -> queries.workTypeDao.deleteTypesList(ids) as List<BaseEntity>?
            } ?: emptyList()
        }
        // If all rows have vanished, the record is flagged, and runBackup deletes the entry
        // without posting.
        val skipUpload = op != 2 && entities.isEmpty()
        if (op != 2) {
            for (entity in entities) {
                // Styles are checked with true and links with false; any failure skips the whole
                // entry.
                if (entity is StyledEntity && !PayloadChecks.isValidValue(entity.style, true)) {
                    throw SyncSkipException()
                }
                if (entity is LinkedEntity && !PayloadChecks.isValidValue(entity.link, false)) {
                    throw SyncSkipException()
                }
            }
            for (attachment in entities.filterIsInstance<AttachmentEntity>()) {
                // Any other useType throws IllegalStateException, which is not a skip and ends the
                // whole run.
                if (attachment.useType != 8) {
                    throw IllegalStateException("Unknown attachment dependency")
                }
                // An attachment waits until its project exists and its month note has a positive
                // remoteRefId.
                if (SessionManager.findProjectById(attachment.projectId) == null) {
                    throw SyncSkipException()
                }
                val target = AppUtils.getQueries().monthNoteDao.queryEventsAfter(attachment.refId) as app.alarm.entity.MonthNoteEntity?
                if ((target?.remoteRefId ?: 0L) <= 0L) {
                    throw SyncSkipException()
                }
                val remoteUrl = attachment.remote
                // Without a remote URL, the file must exist under filesDir/pbzs/<projectId>/.
                if (remoteUrl.isNullOrEmpty()) {
                    val fileName = attachment.localPath
                    val file = if (!fileName.isNullOrEmpty()) {
                        val dir = File(AppContext.instance!!.filesDir, "pbzs/" + attachment.projectId + "/")
                        File(dir, attachment.localPath!!).takeIf { it.exists() }
                    } else {
                        null
                    }
                    if (file == null) {
                        throw SyncSkipException()
                    }
                }
            }
        }
        val dtos = entities.map { entity ->
            val dto = try {
                // Deletes send a DeleteMarker with operation 2 and the entity's version, serverId,
                // id and uuid (uuid only for NamedEntity).
                if (op == 2) {
                    SyncItem(
                        DeleteMarker(2, entity.version, entity.serverId, entity.id, (entity as? NamedEntity)?.uuid)
                    )
                } else {
                    (entity as app.alarm.entity.BaseRemoteEntity).resolveDetail(op)
                }
            } catch (e: com.google.gson.JsonParseException) {
                // For attachments, JSON errors and null DTOs end the run; for other entities they
                // only skip this entry.
                if (entity is AttachmentEntity) {
                    throw e
                }
                throw SyncSkipException()
            }
            if (dto == null) {
                if (entity is AttachmentEntity) {
                    throw IllegalStateException("Attachment upload failed")
                }
                throw SyncSkipException()
            }
            dto
        }
        return SyncRecord(base.eventType, base.operationType, base.refId, entities, dtos, skipUpload)
    }

    private fun postBackupTime(user: UserModel) {
        // Observers receive the uid of the account the run belonged to.
        LiveEventBus.get("backup_time", Long::class.javaObjectType).post(user.getUid())
    }

    /** refreshUi under the name its suspend frame (ResultContinuation) calls. */
    suspend fun fetchResult() = refreshUi()

    /**
     * The backup page's upload: runs BackupAccountCoroutine for the signed-in account if
     * [doBackupDb] (the caller's account check) still holds when the job starts; with [notify],
     * [callback] gets whether the backup succeeded.
     */
    fun backupOrNotify(doBackupDb: () -> Boolean, notify: Boolean, callback: ((Boolean) -> Unit)? = null) {
        // The backup reads the database, so it runs on the IO dispatcher; the callback on the main thread.
        AppContext.instance!!.appScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            var success = false
            // doBackupDb is evaluated on the IO thread when the job starts; success turns true
            // only through the completion lambda.
            if (doBackupDb()) {
                BackupAccountCoroutine(SessionManager.user, true, null) { success = true }()
            }
            // With notify, the callback runs on the main thread even when the check failed or
            // nothing was uploaded.
            if (notify) kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { callback?.invoke(success) }
        }
    }

    /** Tells the backup page that a run ended, as runBackup does, whatever its result. */
    fun onBackupFinished() = postBackupTime(SessionManager.user)
}
