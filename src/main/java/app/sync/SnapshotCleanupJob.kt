/*
 * Checks that the backup snapshot in holder is a complete manifest, then removes work type ids
 * that hasSnapshotWorkType rejects from the "sw" rule slices and the "swc" chains. Changes go into
 * a deep copy, which replaces the "dto" of snapshot, is saved into workEntry's log row and is then
 * put into holder. Each check throws IllegalStateException, and all but the last stop the job
 * before anything is written.
 */
package app.sync

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import com.melnolia.pbzs.dao.AppDataBase
import app.alarm.entity.EventLogEntity
import app.alarm.entity.WorkTypeEntity
import app.dao.query.EventLogDao
import kotlin.jvm.internal.Ref

class SnapshotCleanupJob(
    private val accountId: Long,
    private val database: AppDataBase,
    private val holder: Ref.ObjectRef<JsonObject>,
    private val snapshotDao: EventLogDao,
    private val workEntry: EventLogEntity,
    private val snapshot: JsonObject
) {
    // Returns null when the snapshot needs no cleanup
    suspend fun run(): Unit? {
        // A change of signed-in account since the job was built aborts it.
        check(UserSession.account.accountId() == accountId) { "Backup account changed" }
        val validWorkTypeIds = (database.overtimeTypeDao().queryAllTypes() as List<WorkTypeEntity>).map { it.id }.toSet()
        val snapshotJson = holder.element
        val counts = snapshotJson.getAsJsonObject("counts")
        // Passes only if fullSnapshot is true, snapshotVersion is 1, counts has exactly one entry
        // per sync key and each count equals the length of that key's array; e.g. a count of 3 for
        // "sw" with two "sw" items fails.
        check(
            snapshotJson.get("fullSnapshot").asBoolean &&
                snapshotJson.get("snapshotVersion").asInt == 1 &&
                counts.size() == BackupSnapshot.syncKeys.size &&
                BackupSnapshot.syncKeys.all { key ->
                    counts.get(key)?.asInt == BackupSnapshot.getArrayOrEmpty(snapshotJson, key).size()
                }
        ) { "Incomplete snapshot manifest" }
        val localWorkTypeIds = BackupSnapshot.getArrayOrEmpty(snapshotJson, "wt")
            .map { it.asJsonObject.getAsJsonObject("syncDto").get("localId").asLong }
            .toSet()
        // Local work type ids must all be positive and distinct: a duplicate shrinks the set below
        // the array length and fails.
        check(
            (localWorkTypeIds.isEmpty() || localWorkTypeIds.all { it > 0 }) &&
                localWorkTypeIds.size == BackupSnapshot.getArrayOrEmpty(snapshotJson, "wt").size()
        ) { "Invalid snapshot work types" }
        val workRulesUpdates = mutableMapOf<Int, String>()
        BackupSnapshot.getArrayOrEmpty(snapshotJson, "sw").forEachIndexed { index, element ->
            val originalRules = JsonParser.parseString(element.asJsonObject.get("rules").asString).asJsonArray
            var changed = false
            val filteredRules = JsonArray()
            // Each slice keeps its place even when it ends up empty, so only the ids inside
            // change; changed marks this index for rewriting.
            originalRules.forEach { slice ->
                val workIds = JsonArray()
                slice.asJsonArray.forEach { workTypeId ->
                    if (BackupSnapshot.hasSnapshotWorkType(localWorkTypeIds, validWorkTypeIds, workTypeId.asLong)) {
                        workIds.add(workTypeId)
                    } else {
                        changed = true
                    }
                }
                filteredRules.add(workIds)
            }
            if (changed) workRulesUpdates[index] = filteredRules.toString()
        }
        val chainRulesUpdates = mutableMapOf<Int, String?>()
        BackupSnapshot.getArrayOrEmpty(snapshotJson, "swc").forEachIndexed { index, element ->
            val originalChains = JsonParser.parseString(element.asJsonObject.get("rules").asString).asJsonArray
            val filteredChains = JsonArray()
            originalChains.forEach { workTypeId ->
                if (BackupSnapshot.hasSnapshotWorkType(localWorkTypeIds, validWorkTypeIds, workTypeId.asLong)) {
                    filteredChains.add(workTypeId)
                }
            }
            // A chain that lost ids is rewritten, and one that lost all of them maps to null and
            // is dropped later; e.g. [4,9] with 9 rejected becomes "[4]", while [9] becomes null.
            if (filteredChains.size() != originalChains.size()) {
                chainRulesUpdates[index] = if (filteredChains.size() == 0) null else filteredChains.toString()
            }
        }
        if (workRulesUpdates.isNotEmpty() || chainRulesUpdates.isNotEmpty()) {
            val cleanedSnapshot = snapshotJson.deepCopy()
            workRulesUpdates.forEach { (index, rules) ->
                BackupSnapshot.getArrayOrEmpty(cleanedSnapshot, "sw").get(index).asJsonObject.addProperty("rules", rules)
            }
            // Walk the indexes backwards so removals do not shift the ones still to visit
            chainRulesUpdates.keys.let { if (it.size > 1) it.reversed() else it }.forEach { index ->
                val rules = chainRulesUpdates[index]
                // Keys were inserted in ascending order, so after reversal indexes 1 and 3 are
                // handled as 3 and then 1, and removing 3 leaves 1 in place.
                if (rules == null) {
                    BackupSnapshot.getArrayOrEmpty(cleanedSnapshot, "swc").remove(index)
                } else {
                    BackupSnapshot.getArrayOrEmpty(cleanedSnapshot, "swc").get(index).asJsonObject.addProperty("rules", rules)
                }
            }
            // Only the "swc" count can change, since "sw" items are edited but never removed.
            cleanedSnapshot.getAsJsonObject("counts").addProperty(
                "swc",
                BackupSnapshot.getArrayOrEmpty(cleanedSnapshot, "swc").size()
            )
            cleanedSnapshot.addProperty("requestId", java.util.UUID.randomUUID().toString())
            // The row from findFirstEventLog must still be workEntry with the same content;
            // otherwise nothing is written.
            val latestEvent = snapshotDao.findFirstEventLog() as EventLogEntity?
            check(
                latestEvent != null &&
                    latestEvent.id == workEntry.id &&
                    latestEvent.content == workEntry.content
            ) { "Backup snapshot changed" }
            snapshot.add("dto", cleanedSnapshot)
            snapshotDao.updateEventRef(workEntry.id, snapshot.toString())
            check(UserSession.account.accountId() == accountId) { "Backup account changed" }
            // holder gets the cleaned copy only after the row is saved and the account check
            // passes; returning Unit rather than null tells the caller that cleanup happened.
            holder.element = cleanedSnapshot
            return Unit
        }
        return null
    }
}
