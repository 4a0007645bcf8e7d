/*
 * Builds a full snapshot of the nine sync tables, stores it as a pending event log entry, uploads
 * it, checks the server's receipt and then hands the receipt to a job that records remote ids. The
 * entry's JSON content (uid, coveredLogId and dto) is the state shared between steps, so a run
 * that fails after the insert resumes from the stored snapshot instead of building a new one.
 * backupSnapshot checks the session uid again after each slow step and aborts if the account
 * changed. validateRestore separately checks a BackupData restore manifest for distinct positive
 * ids and consistent project and work type references.
 */
package app.sync

import androidx.room.withTransaction
import app.share.GsonHolder
import app.mimeza.MimeZaHelper
import app.util3.AppUtils
import com.google.gson.JsonParser
import androidx.room.util.performBlocking
import app.remote.ApiClient
import app.remote.FullBackupContinuation
import app.dao.query.InsertEventLogAction
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.EventLogEntity
import app.alarm.entity.ProjectEntity
import app.alarm.entity.ShiftConfigEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.WorkDetailEntity
import app.backup.BackupData
import app.backup.SyncDto
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

object BackupSnapshot {
    /**
     * SYNC_KEYS and TABLES are parallel lists: index i of one names the JSON array for table i of
     * the other. validateRestore also relies on this order through refs[0] for "wt", refs[2] for
     * "sw" and refs[7] for "mnc", so reordering either list breaks both.
     */
    @JvmField
    val SYNC_KEYS = listOf("wt", "wd", "sw", "ac", "nt", "pj", "swc", "mnc", "atm")

    @JvmField
    val TABLES = listOf(
        "tb_work_type", "tb_work_details", "tb_shift_work", "tb_alarm_clock", "tb_note",
        "tb_project", "tb_shift_work_config", "tb_month_note", "tb_attachment")

    /** The sync keys and their tables under the names the restore jobs use. */
    @JvmStatic
    val syncKeys: List<String>
        get() = SYNC_KEYS

    @JvmStatic
    val tableNames: List<String>
        get() = TABLES

    /** The array under [key], or an empty one when the key is missing or holds no array. */
    @JvmStatic @JvmName("arrayOrEmpty")
    fun getArrayOrEmpty(json: JsonObject, key: String): JsonArray =
        json.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    /**
     * Returns true when the snapshot holds id. Otherwise it throws if id is not positive or is in
     * excludedIds, and returns false. For example, id 0 always throws when absent, while an absent
     * id 5 that is not excluded gives false.
     */
    @JvmStatic
    fun hasSnapshotWorkType(snapshotIds: Set<Long>, excludedIds: Set<Long>, id: Long): Boolean {
        if (snapshotIds.contains(id)) {
            return true
        }
        if (id <= 0L || excludedIds.contains(id)) {
            throw IllegalStateException("Missing snapshot work type")
        }
        return false
    }

    suspend fun backupSnapshot() {
        val uid = SessionManager.userModel.uid
        val db = AppUtils.getDatabase()
        val dao = db.scheduleDao()
        // An existing entry is reused only when its stored uid matches the current session;
        // otherwise the run stops before anything is uploaded.
        var log = dao.findErrorEventLog() as EventLogEntity?
        if (log != null && JsonParser.parseString(log.content).asJsonObject["uid"].asLong != uid) {
            throw IllegalStateException("Backup account changed")
        }
        if (log == null) {
            // Tries fetchConfig(3) first and falls back to fetchConfig(1) only when that is not a
            // success with status 1. Whichever response was fetched last must report status 1.
            var config = ApiClient.fetchConfig(3)
            val snapshotActive = config.isSuccess && config.data?.data?.status == 1
            if (!snapshotActive) config = ApiClient.fetchConfig(1)
            if (!config.isSuccess || config.data?.data?.status != 1) {
                throw IllegalStateException("Snapshot backup is unavailable")
            }
            SessionManager.reloadProjects(false)
            var coveredLogId = 0L
            // Reading the last event log id and every table in one transaction makes coveredLogId
            // and the table contents describe the same database state.
            val tables = db.withTransaction {
                coveredLogId = dao.getLastEventLogId()
                TABLES.map { dao.getSyncTable(it, 1, true) }
            }
            val snapshot = JsonObject().apply {
                addProperty("ver", 4)
                addProperty("fullSnapshot", true)
                addProperty("snapshotVersion", 1)
                addProperty("requestId", UUID.randomUUID().toString())
            }
            val counts = JsonObject()
            tables.forEachIndexed { index, entities ->
                val items = JsonArray()
                for (entity in entities) {
                    // Each row is converted with arguments 1 and true, and unlisted entity types
                    // use resolveDetail(1). A null DTO aborts the whole snapshot and names the key
                    // and row id.
                    val dto = when (entity) {
                        is WorkDetailEntity -> MimeZaHelper.toWorkDetailDto(entity, 1, true)
                        is MelnoBexEntity -> MimeZaHelper.toShiftDtos(entity, 1, true)
                        is ShiftConfigEntity -> MimeZaHelper.toShiftConfigDtos(entity, 1, true)
                        is AlarmClockEntity -> MimeZaHelper.toMelnoBexDto(entity, 1, true)
                        is AttachmentEntity -> MimeZaHelper.toAttachmentDto(entity, 1, true)
                        else -> entity.resolveDetail(1)
                    } ?: throw IllegalStateException("Incomplete snapshot: ${SYNC_KEYS[index]}/${entity.id}")
                    val dtoJson = GsonHolder.GSON.toJsonTree(dto).asJsonObject
                    val entityJson = GsonHolder.GSON.toJsonTree(entity).asJsonObject
                    val syncDto = dtoJson.getAsJsonObject("syncDto")
                    // Project rows use their own refId as pid, while other rows take projectId
                    // from their serialized form. A row with projectId 12 gets "12", and one
                    // without the field gets "0".
                    val pid = if (entity is ProjectEntity) entity.refId else entityJson["projectId"]?.asLong?.toString() ?: "0"
                    syncDto.addProperty("pid", pid)
                    items.add(dtoJson)
                }
                snapshot.add(SYNC_KEYS[index], items)
                // counts records each array's size under the same key as the array.
                counts.addProperty(SYNC_KEYS[index], items.size())
            }
            snapshot.add("counts", counts)
            // The session can change while this suspends, so the uid is checked again before the
            // snapshot is persisted under it.
            if (SessionManager.userModel.uid != uid) {
                throw IllegalStateException("Backup account changed")
            }
            val newLog = EventLogEntity(-1, 0, JsonObject().apply {
                addProperty("uid", uid)
                addProperty("coveredLogId", coveredLogId)
                add("dto", snapshot)
            }.toString(), 14, 0L)
            newLog.setCreateAt(Date())
            newLog.setUpdateAt(newLog.getCreateAt())
            // The generated id from the insert is written back so the jobs below work on the
            // stored row rather than an unsaved copy.
            newLog.id = performBlocking(dao.database, false, true, InsertEventLogAction(dao, newLog, 1)) as Long
            log = newLog
        }
        val pendingLog = checkNotNull(log)
        val logJson = JsonParser.parseString(pendingLog.content).asJsonObject
        if (logJson["uid"].asLong != uid) {
            throw IllegalStateException("Backup account changed")
        }
        // The dto is passed through a Ref and read back from element after the job runs, so
        // whatever the job leaves there is what gets uploaded.
        val snapshotDto = Ref.ObjectRef<JsonObject>()
        snapshotDto.element = logJson.getAsJsonObject("dto")
        db.withTransaction { SnapshotCleanupJob(uid, db, snapshotDto, dao, pendingLog, logJson).run() }
        if (SessionManager.userModel.uid != uid) {
            throw IllegalStateException("Backup account changed")
        }
        val fullData = snapshotDto.element.entrySet().associateBy({ it.key }, { it.value })
        val result = ApiClient.callWithRetry(FullBackupContinuation(fullData))
        val data = result.data
        // A matching requestId ties the acknowledgement to this snapshot, so a success reply to a
        // different request is rejected.
        if (!result.isSuccess || data == null || data.fullSnapshot != true || data.requestId != snapshotDto.element["requestId"].asString) {
            throw IllegalStateException("Snapshot was not acknowledged")
        }
        data.attachments.orEmpty().forEach {
            check(!it.content.isNullOrEmpty()) { "Incomplete snapshot attachment receipt" }
        }
        val restoreReceipt = GsonHolder.GSON.toJsonTree(data).asJsonObject
        // For each key, the receipt's localId set must equal the snapshot's set. Its array length
        // must equal that set's size, and every refId must be positive. Snapshot ids {1,2} with a
        // receipt listing 1, 2 and 2 fail the length check.
        SYNC_KEYS.forEach { key ->
            val ids = snapshotDto.element.getArrayOrEmpty(key).map { it.asJsonObject.getAsJsonObject("syncDto")["localId"].asLong }.toSet()
            val restoredIds = restoreReceipt.getArrayOrEmpty(key).map { it.asJsonObject.getAsJsonObject("syncDto")["localId"].asLong }.toSet()
            check(restoredIds == ids && restoreReceipt.getArrayOrEmpty(key).size() == ids.size && restoreReceipt.getArrayOrEmpty(key).all { it.asJsonObject.getAsJsonObject("syncDto")["refId"].asLong > 0L }) { "Incomplete snapshot receipt: $key" }
        }
        if (SessionManager.userModel.uid != uid) {
            throw IllegalStateException("Backup account changed")
        }
        // Remote ids from the receipt are applied in one transaction, after every receipt check
        // has passed.
        db.withTransaction { RemoteIdSyncJob(db, logJson, dao, pendingLog, restoreReceipt).run() }
    }

    @JvmStatic
    fun BackupData.validateRestore() {
        val source = GsonHolder.GSON.toJsonTree(this).asJsonObject
        // For each key, refIds must be distinct and positive, and must match counts when counts is
        // present. The sets are kept in SYNC_KEYS order for the lookups below.
        val refs = SYNC_KEYS.mapTo(ArrayList(SYNC_KEYS.size)) { key ->
            val objects = source.getArrayOrEmpty(key)
            val ids = objects.map { it.asJsonObject.getAsJsonObject("syncDto")["refId"].asLong }.toSet()
            check(ids.size == objects.size() && ids.none { it <= 0L } && (counts == null || counts?.get(key) == objects.size())) { "Invalid restore manifest: $key" }
            ids
        }
        // These maps link a shift work or month note remoteId to its project id, so dependent rows
        // can be required to share a project.
        val projectPids = shiftWorks?.associateBy({ it.syncDto?.remoteId }, { it.syncDto.requireProjectId() }) ?: emptyMap()
        val monthNotePids = monthNotes?.associateBy({ it.syncDto?.remoteId }, { it.syncDto.requireProjectId() }) ?: emptyMap()
        // Adding "0" and "" lets rows without a project pass. A null pid becomes "" through
        // orEmpty.
        val projectRefs = source.getArrayOrEmpty("pj").map { it.asJsonObject.getAsJsonObject("syncDto")["pid"].asString }.toSet() + setOf("0", "")
        SYNC_KEYS.filter { it != "wt" && it != "pj" }.forEach { key ->
            source.getArrayOrEmpty(key).forEach {
                check(it.asJsonObject.getAsJsonObject("syncDto")["pid"]?.asString.orEmpty() in projectRefs) { "Missing restore project" }
            }
        }
        shiftWorks?.forEach { requireRules(refs, it.rules, true) }
        // Exclusion rules are a flat array, unlike shift work rules. The exclusion id must be a
        // shift work ref in the same project, with startTime not after notificationTime.
        exclusions?.forEach {
            requireRules(refs, it.rules, false)
            // 253402300799999 is 9999-12-31T23:59:59.999Z
            check(it.id in refs[2] && projectPids[it.id] == it.syncDto.requireProjectId() && it.startTime != null && it.notificationTime != null && it.startTime!! <= it.notificationTime!! && it.notificationTime!! <= 253402300799999L) { "Invalid restore exclusion" }
        }
        // A null or zero melnoBexId means no link. Any other value must be a shift work ref in the
        // same project as the detail.
        workDetails?.forEach { item ->
            check(item.workTypeId in refs[0] && (item.workDate ?: 0L) > 0L && ((item.melnoBexId ?: 0L) == 0L || item.melnoBexId in refs[2] && projectPids[item.melnoBexId] == item.syncDto.requireProjectId())) { "Invalid restore detail" }
        }
        alarmClocks?.forEach { item ->
            check(item.refId in refs[0]) { "Invalid restore alarm" }
        }
        notes?.forEach { check((it.notificationTime ?: 0L) > 0L && it.content != null) { "Invalid restore note" } }
        monthNotes?.forEach { check((it.notificationTime ?: 0L) > 0L) { "Invalid restore month note" } }
        // Only attachments with useType 8 are accepted. Each must reference a month note ref in
        // the same project and carry content.
        attachments?.forEach { item ->
            check(item.useType == 8 && item.refId in refs[7] && monthNotePids[item.refId] == item.syncDto.requireProjectId() && !item.content.isNullOrEmpty()) { "Invalid restore attachment" }
        }
    }

    /**
     * A null SyncDto, or an empty or null pid, maps to "0", matching how backupSnapshot fills pid
     * for rows without a project.
     */
    @JvmStatic
    fun SyncDto?.requireProjectId(): String = this?.pid?.takeIf { it.isNotEmpty() } ?: "0"

    /**
     * With project set, rules is an array of arrays and is flattened, so "[[1,2],[3]]" checks 1, 2
     * and 3 against the work type refs. An empty outer array fails, but an empty inner array
     * passes.
     */
    @JvmStatic
    fun requireRules(refs: ArrayList<Set<Long>>, rules: String, project: Boolean) {
        val values = JsonParser.parseString(rules).asJsonArray
        check(values.size() > 0) { "Empty restore rules" }
        val workTypeIds = if (project) values.flatMap { it.asJsonArray.toList() } else values.toList()
        check(workTypeIds.all { refs[0].contains(it.asLong) }) { "Missing restore work type" }
    }

    /**
     * Unlike arrayOrEmpty, this treats only a missing key or JsonNull as empty. Any other
     * non-array value makes asJsonArray throw.
     */
    @JvmStatic
    fun JsonObject.getArrayOrEmpty(key: String): JsonArray = this[key]?.takeUnless { it is JsonNull }?.asJsonArray ?: JsonArray()
}
