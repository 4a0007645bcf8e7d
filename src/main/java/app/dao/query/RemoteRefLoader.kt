/*
 * Fills each entity's stored remote reference from its table, runs the given action, and may log
 * the change. The table and extra column come from the first entity, so all refs are read as one
 * table. Lookups and log rows go in chunks of 900.
 */
package app.dao.query

import app.alarm.entity.AttachmentEntity
import app.alarm.entity.BaseRemoteEntity
import app.alarm.entity.ProjectEntity
import app.share.GsonHolder
import app.sync.BackupManager
import app.sync.BackupSnapshot

class RemoteRefLoader(private val refs: List<BaseRemoteEntity>, private val action: suspend () -> Any, private val logEvents: Boolean, private val host: WorkRepository) {
    suspend fun load(): Any {
        // An empty refs list throws here; itemType is 1-based, so type 1 reads tableNames[0].
        val firstIdent = refs.first().itemType
        val table = BackupSnapshot.tableNames[firstIdent - 1]
        // Keyed by id so each cursor row finds its entity; duplicate ids keep the last one.
        val remoteRefs = refs.associateBy { it.id }
        // The extra column depends on the type of the first entity only
        val firstRef = refs.first()
        val extraColumns = if (firstRef !is ProjectEntity) {
            if (firstRef is AttachmentEntity) {
                ", remote"
            } else ""
        } else {
            ", ref_id"
        }
        // Load the stored remote references into the entities before running the action
        for (list in remoteRefs.keys.chunked(900)) {
            // Chunking keeps each IN list at no more than 900 bound arguments.
            host.database.openHelper.readableDatabase.query(
                "SELECT id, refRemoteId$extraColumns FROM $table WHERE id IN (${list.joinToString(separator = ",") { _ -> "?" }})",
                list.toTypedArray()
            ).use {
                while (it.moveToNext()) {
                    val remoteRef = remoteRefs.getValue(it.getLong(0))
                    remoteRef.refRemoteId = it.getLong(1)
                    if (remoteRef is ProjectEntity) {
                        remoteRef.refId = it.getString(2)
                    }
                    if (remoteRef is AttachmentEntity) {
                        remoteRef.remote = it.getString(2)
                    }
                }
            }
        }
        // Runs after the refs are filled, so the action sees their refRemoteId values.
        val retAffectCount = action()
        // Logs only when the action reports a positive Int count and no restore is running.
        if (logEvents && retAffectCount is Int && retAffectCount > 0 && !BackupManager.restoreInProgress.get()) {
            val currentTimeTamp = System.currentTimeMillis()
            // Writes one log row per chunk of up to 900 entities, with that chunk serialized as
            // JSON and its first entity's type.
            refs.chunked(900).forEach { subList ->
                host.database.openHelper.writableDatabase.execSQL("INSERT INTO tb_event_log (event_type,opera_type,ref_id,db_ver,content,backup,create_at,update_at) VALUES (?,?,?,?,?,?,?,?)", arrayOf(
                    subList.first().itemType,
                    2,
                    0,
                    14,
                    GsonHolder.GSON.toJson(subList),
                    8,
                    currentTimeTamp,
                    currentTimeTamp
                ))
            }
            // The delete goes up at once, as the collector (syncLogs) starts the upload for the other writes.
            BackupManager.launchSync()
        }
        return retAffectCount
    }

}
