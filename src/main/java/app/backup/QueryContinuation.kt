package app.backup

import com.melnolia.pbzs.dao.AppDataBase
import kotlin.coroutines.Continuation

/**
 * The transaction block of AppHelper.saveBackupItems, in the form it constructs: writes the server's
 * refIds of the checked batch through [recordSync] and yields true only when every row was updated.
 */
class QueryContinuation(
    private val list: List<*>,
    @Suppress("UNUSED_PARAMETER") database: AppDataBase,
    @Suppress("UNUSED_PARAMETER") eventLog: EventLog,
    private val recordSync: RecordSync,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = recordSync.syncRecords(ArrayList(list.map { it as SyncEnvelope }))
}
