/*
 * Brings the local database up to schema level 14 on startup, using an integer stored in SPUtils.
 * A missing value (0) runs full data preparation, and an older value runs an incremental sync. The
 * session is then loaded, and the new level is recorded.
 */
package app.dao.query

import com.blankj.utilcode.util.SPUtils
import com.melnolia.pbzs.dao.AppDataBase
import app.sync.SessionManager
import timber.log.Timber

internal class DatabaseInitTask(private val database: AppDataBase) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form AppUtils.getDatabase() launches: a suspend block with an unused completion. */
    constructor(database: AppDataBase, completion: kotlin.coroutines.Continuation<*>?) : this(database)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        val oldVersion = SPUtils.getInstance("").getInt("init_db", 0)
        
        if (oldVersion == 0) {
            AppDataBase.prepareData(database)
        } else if (14 > oldVersion) {
            database.syncData(oldVersion, 14)
        }
        
        SessionManager.instance.ensureLoaded()
        // This is written only after the steps above return, so if one of them throws, the
        // migration runs again on the next launch.
        SPUtils.getInstance("").put("init_db", 14)
        
        Timber.d("-----initdb---  ${Thread.currentThread()}")
    }
}
