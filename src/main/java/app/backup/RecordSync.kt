/*
 * Parses JSON record lists and reports synced records back to local DAOs, with the integer kind
 * choosing both the Gson list type and the DAO call. parseList turns a JSON string into a typed
 * list through GsonHolder. syncRecords keeps only the envelopes whose syncType matches the kind.
 * For each one it passes the local id, the remote id and the current Date to a DAO method, and
 * counts calls that return 1. It returns true only when that count equals the size of the whole
 * input list, and some kinds refresh SessionManager state afterward.
 */
package app.backup

import timber.log.Timber
import app.share.GsonHolder
import app.sync.SessionManager
import app.util3.AppUtils
import java.util.Date

// kind selects which record type this instance parses and syncs; any unlisted kind is handled as work types
class RecordSync(val kind:Int) {
    /**
     * Returns null for null or empty input and for any Throwable thrown while parsing, so callers
     * cannot tell an empty string from malformed JSON. A valid "[]" yields an empty list.
     */
    fun parseList(record:String?):List<Any?>? {
        var list:List<Any?>? = null
        if (!record.isNullOrEmpty()) {
            try {
                // Each kind has its own list type token, for example kind 3 parses with
                // WorkRecordListType. The same numbering selects the branch in syncRecords.
                val type = when(this.kind) {
                    7 -> WorkDetailListType().type
                    1 -> AttachmentListType().type
                    2 -> SyncTypeListType().type
                    0 -> TaskListType().type
                    6 -> MelnoBexListType().type
                    4 -> ProjectListType().type
                    5 -> ProjectSyncListType().type
                    3 -> WorkRecordListType().type
                    else -> WorkTypeListType().type
                }
                list = GsonHolder.GSON.fromJson<List<Any?>>(record, type)
            } catch (ex:Throwable) {
                // unparsable input yields null
            }
        }
        return list
    }

    /**
     * The count is compared with objects.size, not with the filtered count, so non-matching
     * envelopes still make the result false. For example, 3 envelopes with 2 matching and both
     * updated give count 2 against size 3, which returns false. An empty list gives 0 == 0, which
     * returns true.
     */
    suspend fun syncRecords(objects: ArrayList<SyncEnvelope>):Boolean {
        when(kind) {
            0 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.ALARM }) {
                    // syncDto, localId and remoteId must be non-null. A null throws
                    // NullPointerException and stops the loop, but the updates already made stay
                    // in place.
                    val sync = obj.syncDto!!
                    val ret = AppUtils.getQueries().alarmClockDao.updateTaskTimestamp(sync.localId!!, sync.remoteId!!, Date())
                    // Only a return of exactly 1 counts, so 0 or any other value leaves count
                    // unchanged.
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    // Alarms are refreshed only when every envelope succeeded.
                    SessionManager.instance.currentProject().refreshAlarmsLocked()
                    return true
                }
            }
            7 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.WORKDETAILS }) {
                    val sync = obj.syncDto!!
                    val ret = AppUtils.getQueries().workDetailDao.queryByDateRange(sync.localId!!, sync.remoteId!!, Date())
                    // Logs the ids and the DAO result for each work-detail envelope, whether or
                    // not it counted.
                    Timber.d("-----updateWorkDetailSync --- local: ${sync.localId}  remote:${sync.remoteId} ret:$ret")
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    return true
                }
            }
            1 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.REMARK  }) {
                    val sync = obj.syncDto!!
                    // Assumes every REMARK envelope is an AttachmentEnvelope, because its name is
                    // passed to the DAO. Any other subtype throws ClassCastException.
                    val obj2 = obj as AttachmentEnvelope
                    val name = obj2.name
                    val ret = AppUtils.getQueries().attachmentDao.updateWorkDate(
                        sync.localId!!, sync.remoteId!!, name, Date()
                    )
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    return true
                }
            }
            2 -> {
                var count = 0
                // This kind accepts two syncTypes, UNKNOWN and LOGHEAD.
                for (obj in objects.asSequence().filter { it.syncType == SyncType.UNKNOWN || it.syncType == SyncType.LOGHEAD }) {
                    val sync = obj.syncDto!!
                    val ret = AppUtils.getQueries().monthNoteDao.queryNotesInRange(
                        sync.localId!!, sync.remoteId!!, Date()
                    )
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    return true
                }
            }
            4 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.PROJECT  }) {
                    val sync = obj.syncDto!!
                    val proj = sync.pid
                    val timestamp = Date()
                    // The DAO method depends on pid. When pid is present it is passed as an extra
                    // argument; otherwise the variant without it is called.
                    if (proj != null) {
                        val ret = AppUtils.getQueries().projectDao.loadShiftDetailsByName(sync.localId!!, sync.remoteId!!, proj, timestamp)
                        if (ret == 1) count++
                    } else {
                        val ret = AppUtils.getQueries().projectDao.loadShiftDetailsInRange(sync.localId!!, sync.remoteId!!, timestamp)
                        if (ret == 1) count++
                    }
                }
                // Projects reload after any single successful update, unlike the other kinds,
                // which refresh only on full success.
                if (count > 0) {
                    SessionManager.instance.reloadProjects(true)
                }
                if (count == objects.size) {
                    return true
                }
            }
            5 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.PROJECTSYNC  }) {
                    val sync = obj.syncDto!!
                    val timestamp = Date()
                    val ret = AppUtils.getQueries().shiftConfigDao.updateProjectTimestampRemote(sync.localId!!, sync.remoteId!!, timestamp)
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    // Kinds 5 and 6 trigger the same schedule refresh.
                    SessionManager.instance.currentProject().refreshSchedulesLocked()
                    return true
                }
            }
            6 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.SCHEDULES }) {
                    val sync = obj.syncDto!!
                    val ret = AppUtils.getQueries().melnoBexDao.updateAlarmTime(sync.localId!!, sync.remoteId!!, Date())
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    SessionManager.instance.currentProject().refreshSchedulesLocked()
                    return true
                }
            }
            3 -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.WORKRECORDS }) {
                    val sync = obj.syncDto!!
                    val ret = AppUtils.getQueries().noteDao.loadNotesInRange(sync.localId!!, sync.remoteId!!, Date())
                    if (ret == 1) count++
                }
                if (count == objects.size) {
                    return true
                }
            }
            else -> {
                var count = 0
                for (obj in objects.asSequence().filter { it.syncType == SyncType.WORKTYPE  }) {
                    val sync = obj.syncDto!!
                    val ret = AppUtils.getQueries().workTypeDao.queryTypesByRange(sync.localId!!, sync.remoteId!!, Date())
                    if (ret == 1) count++
                }
                // refreshed whether or not every record was updated
                SessionManager.instance.currentProject().refreshAllLocked()
                if (count == objects.size) {
                    return true
                }
            }
        }
        // Every kind reaches this line when the counts differ, even if some DAO updates already
        // succeeded.
        return false
    }
}
