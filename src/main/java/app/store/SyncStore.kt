package app.store

import app.backup.DataGraphResponse
import app.backup.EventLog
import app.backup.RecordSync

/** Marks uploaded rows as synced from the answer of /pbzs/v1/sync. */
object SyncStore {
    /**
     * Hands the answer's items under the record's body key (event types 1..9: wt, wd, sw, ac, nt,
     * pj, swc, mnc, atm) to [code]; no answer or an unknown type fails.
     */
    @JvmStatic
    suspend fun markSynced(code: RecordSync, record: EventLog, graph: DataGraphResponse?): Boolean {
        val items = when (record.eventType) {
            1 -> graph?.workTypes
            2 -> graph?.workDetails
            3 -> graph?.shiftWorks
            4 -> graph?.alarmClockList
            5 -> graph?.notes
            6 -> graph?.projects
            7 -> graph?.shiftConfigs
            8 -> graph?.monthNotes
            9 -> graph?.attachments
            else -> null
        } ?: return false
        return code.syncRecords(ArrayList(items))
    }
}
