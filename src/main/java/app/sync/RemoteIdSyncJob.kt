/*
 * Writes server-assigned ids from syncState back into the local tables, then copies the same ids
 * into the pending change-log payloads and prunes the log entries up to checkpoint. Both passes
 * read the same per-key arrays, whose items each hold a syncDto with localId and refId.
 */
package app.sync

import com.google.gson.JsonObject
import com.melnolia.pbzs.dao.AppDataBase
import app.alarm.entity.EventLogEntity
import app.dao.query.EventLogDao
import com.google.gson.JsonParser

class RemoteIdSyncJob(
    private val database: AppDataBase,
    private val checkpoint: JsonObject,
    private val logDao: EventLogDao,
    private val changeLogEntry: EventLogEntity,
    private val syncState: JsonObject
) {
    suspend fun run() {
        val writableDatabase = database.openHelper.writableDatabase
        // syncKeys and tableNames are matched by position, so entry i of each must describe the
        // same data; a key with no array yields no updates.
        BackupSnapshot.syncKeys.toList().forEachIndexed { index, key ->
            val tableName = BackupSnapshot.tableNames[index]
            BackupSnapshot.getArrayOrEmpty(syncState, key).forEach { element ->
                val item = element.asJsonObject
                val dto = item.getAsJsonObject("syncDto")
                // The row whose id equals localId gets refRemoteId = refId and backup set to 8; a
                // localId with no matching row updates nothing.
                writableDatabase.execSQL(
                    "UPDATE $tableName SET refRemoteId = ?, backup = ? WHERE id = ?",
                    arrayOf<Any>(dto.get("refId").asLong, 8, dto.get("localId").asLong)
                )
                if (key == "pj") {
                    writableDatabase.execSQL(
                        "UPDATE $tableName SET ref_id = ? WHERE id = ?",
                        arrayOf<Any>(dto.get("pid").asString, dto.get("localId").asLong)
                    )
                }
                if (key == "atm") {
                    writableDatabase.execSQL(
                        "UPDATE $tableName SET remote = ? WHERE id = ?",
                        arrayOf<Any>(item.get("obk").asString, dto.get("localId").asLong)
                    )
                }
            }
        }
        val coveredLogId = checkpoint.get("coveredLogId").asLong
        // Copy the assigned remote ids into the payloads of the pending change log entries
        logDao.findEventLogsAfter(coveredLogId)
            .forEach { event ->
                if (event.eventType !in 1..9 || event.content.isNullOrEmpty()) return@forEach
                // Event types 1 to 9 index syncKeys from zero, e.g. eventType 3 reads syncKeys[2];
                // every other type was skipped above.
                val dtoKey = BackupSnapshot.syncKeys[event.eventType - 1]
                // If two items share a localId, associate keeps the last one.
                val dtoByLocalId = BackupSnapshot.getArrayOrEmpty(syncState, dtoKey).associate {
                    it.asJsonObject.getAsJsonObject("syncDto").get("localId").asLong to it.asJsonObject
                }
                // content is non-empty here because of the guard above; it holds an array of rows
                // keyed by "id", and rows with no matching localId stay unchanged.
                val dtos = JsonParser.parseString(event.content!!).asJsonArray
                dtos.forEach { item ->
                    val dto = item.asJsonObject
                    dtoByLocalId[dto.get("id").asLong]?.let { syncDto ->
                        val payload = syncDto.getAsJsonObject("syncDto")
                        dto.add("refRemoteId", payload.get("refId"))
                        if (event.eventType == 6) dto.add("ref_id", payload.get("pid"))
                        if (event.eventType == 9) dto.add("remote", syncDto.get("obk"))
                    }
                }
                // The whole array is written back even when no row matched.
                logDao.updateEventRef(event.id, dtos.toString())
            }
        // Runs only after every payload has been rewritten; coveredLogId and changeLogEntry.id
        // together decide which rows deleteCoveredEventLogs removes.
        logDao.deleteCoveredEventLogs(coveredLogId, changeLogEntry.id)
    }
}
