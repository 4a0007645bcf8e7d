/*
 * Forwards each member to the helper that owns it (SessionManager or another AppUtils), so sync
 * code reaches all of them through one object; nothing is cached here, and every read calls
 * through again.
 */
package app.sync

import android.content.Context
import app.dao.query.WorkRepository
import app.random.ThreadLocalHolder
import com.melnolia.pbzs.dao.AppDataBase
import app.model.UserModel
import kotlinx.coroutines.CoroutineScope

/** The session's user, the database and its queries, and the permission checks, for the sync code. */
object AppUtils {
    /**
     * A getter, so each read asks SessionManager anew; a caller holding the returned model won't
     * see a later change of user.
     */
    @JvmStatic val userModel: UserModel get() = SessionManager.userModel

    /** Each thread's "yyyy-MM-dd" format. */
    @JvmField val model: ThreadLocalHolder = app.share.AppUtils.dateFormatHolder

    val queries: WorkRepository @JvmName("queries") get() = app.util3.AppUtils.getQueries()

    @JvmStatic fun getQueries(): WorkRepository = app.util3.AppUtils.getQueries()

    @JvmStatic fun getDatabase(): AppDataBase = app.util3.AppUtils.getDatabase()

    @JvmStatic @JvmOverloads fun launchWithDelay(block: suspend CoroutineScope.() -> Any?, flags: Int = 0) =
        app.util.AppUtils.launchWithDelay(block, flags)

    @JvmStatic fun isNotificationEnabled(context: Context): Boolean = app.share.AppUtils.isNotificationEnabled(context)

    @JvmStatic fun canDrawOverlays(context: Context): Boolean = app.share.AppUtils.canDrawOverlays(context)

    @JvmStatic fun canScheduleExactAlarms(context: Context): Boolean = app.share.AppUtils.canScheduleExactAlarms(context)
}
