package app.backup.ui

import android.content.Context
import app.sync.BackupDataCounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Counts of the backed-up tables (one SELECT, BackupCountsLoader) on the IO dispatcher. */
object BackupHelper {
    @Suppress("UNCHECKED_CAST")
    suspend fun countBackupData(context: Context? = null): BackupDataCounts =
        withContext(Dispatchers.IO, BackupCountsLoader(2, null) as suspend CoroutineScope.() -> Any?) as BackupDataCounts
}
