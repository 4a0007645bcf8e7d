package app.database

import androidx.room.Transactor as DatabaseSession
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.RawConnectionAccessor as Readiness
import androidx.room.driver.SupportSQLitePooledConnection.SupportSQLiteTransactor as TransactionScope

/**
 * 事务运行器：协调会话与事务的生命周期。
 */
class TransactionRunner(private val database: DatabaseHolder) : DatabaseSession, Readiness {

    override suspend fun <T> withSession(tag: String, block: (DbSession) -> T): T =
        database.openSession(tag).use { session -> block(session) }

    override suspend fun isReady(): Boolean = database.db.inTransaction()

    override val db: SQLiteConnection
        get() = database

    override suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend TransactionScope.() -> R,
    ): R = runTransactionInternal(mode, block)

    private suspend fun <R> runTransactionInternal(
        mode: TransactionMode,
        block: suspend TransactionScope.() -> R,
    ): R {
        // The branch goes by the enum's ordinal: 0 is read-only, 1 is non-exclusive and 2 is
        // exclusive. Reordering the TransactionMode constants changes which begin call each mode
        // gets.
        val sqlDb = database.db
        sqlDb.inTransaction()
        // 按事务模式的序号开启事务
        when (mode.ordinal) {
            0 -> sqlDb.beginTransactionReadOnly()
            1 -> sqlDb.beginTransactionNonExclusive()
            2 -> sqlDb.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val scope = TransactionScope(this)
            val result = block(scope)
            // This is reached only when block returns normally. An exception skips it, so
            // endTransaction in finally rolls the work back.
            database.db.setTransactionSuccessful()
            return result
        } finally {
            sqlDb.endTransaction()
            sqlDb.inTransaction()
        }
    }
}
