package app.sync

import app.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in account as the delete and backup jobs see it, and the clearing done after an account is deleted. */
object UserSession {
    class Account(private val user: UserModel) {
        fun accountId(): Long = user.getUid()
        fun token(): String? = user.getToken()
    }

    @JvmStatic
    val account: Account
        get() = Account(SessionManager.userModel)

    /** Signs out locally: the stored user goes and the projects reload. */
    @JvmStatic
    fun clearAccount() = SessionManager.resetSession()

    /** Empties every table of the local database (off the main thread, as Room requires). */
    @JvmStatic
    suspend fun clearData() = withContext(Dispatchers.IO) { app.util3.AppUtils.getDatabase().clearAllTables() }
}
