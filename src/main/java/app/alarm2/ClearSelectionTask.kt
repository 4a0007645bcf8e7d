/*
 * Runs CheckedItemsTask as one Room transaction, then resets the adapter's checkedPosition to -1,
 * its no-selection value; the reset happens only if the transaction returns without throwing.
 */
package app.alarm2

import androidx.room.withTransaction
import app.db.DatabaseHolder
import kotlinx.coroutines.CoroutineScope

// 在事务中保存各项位置，然后重置位置标记
class ClearSelectionTask(
    private val adapter: WallpaperAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DatabaseHolder.database.withTransaction(
            CheckedItemsTask(
                adapter
            )
        )
        adapter.checkedPosition.set(-1)
    }
}
