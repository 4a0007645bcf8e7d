/*
 * Implements Room's Transactor over one SupportSQLiteConnection. usePrepared prepares a statement
 * for a single call and closes it afterwards. withTransaction opens a transaction on the wrapped
 * database in the requested mode and runs the block in a Scope. The transaction is marked
 * successful only when the block returns normally. Scope lets the block prepare statements through
 * this runner, open nested transactions that reuse the outer mode, and end early with a result via
 * rollback. rollback throws the private Rollback exception, which the innermost
 * runTransactionInternal catches.
 */
package app.database

import androidx.room.Transactor as DatabaseSession
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import androidx.sqlite.SQLiteConnection
import androidx.room.driver.SupportSQLiteConnection as DatabaseHolder
import androidx.room.TransactionScope
import androidx.sqlite.SQLiteStatement as DbSession

/**
 * 事务运行器：协调会话与事务的生命周期。
 */
class TransactionRunner(private val database: DatabaseHolder) : DatabaseSession {

    /**
     * use closes the statement when block returns or throws, so block must not keep the statement
     * after it returns.
     */
    override suspend fun <T> usePrepared(tag: String, block: (DbSession) -> T): T =
        database.prepare(tag).use { session -> block(session) }

    override suspend fun inTransaction(): Boolean = database.db.inTransaction()

    val db: SQLiteConnection
        get() = database

    override suspend fun <R> withTransaction(
        mode: TransactionMode,
        block: suspend TransactionScope<R>.() -> R,
    ): R = runTransactionInternal(mode, block)

    private suspend fun <R> runTransactionInternal(
        mode: TransactionMode,
        block: suspend TransactionScope<R>.() -> R,
    ): R {
        val sqlDb = database.db
        sqlDb.inTransaction()
        // 按事务模式的序号开启事务
        when (mode.ordinal) {
            // Ordinal 0 begins a read-only transaction, 1 a non-exclusive one and 2 a plain one;
            // any other ordinal throws before a transaction is opened, so nothing needs ending.
            0 -> sqlDb.beginTransactionReadOnly()
            1 -> sqlDb.beginTransactionNonExclusive()
            2 -> sqlDb.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        // Any exception other than Rollback skips setTransactionSuccessful, so endTransaction
        // below discards the changes and the exception propagates to the caller.
        try {
            val scope = Scope<R>(mode)
            val result = block(scope)
            database.db.setTransactionSuccessful()
            return result
        } catch (rollback: Rollback) {
            // rollback() ends the block; the transaction is not marked successful and its result
            // is the value given to rollback.
            @Suppress("UNCHECKED_CAST")
            return rollback.result as R
        } finally {
            // Runs on every path, including rollback and thrown exceptions, so each begin above is
            // paired with one end.
            sqlDb.endTransaction()
            sqlDb.inTransaction()
        }
    }

    /** Thrown by [Scope.rollback] to leave the block; carries the transaction's result. */
    private class Rollback(val result: Any?) : RuntimeException()

    /** The scope a transaction block runs in; a nested transaction begins with the same mode. */
    private inner class Scope<T>(private val mode: TransactionMode) : TransactionScope<T> {
        override suspend fun <R> usePrepared(sql: String, block: (DbSession) -> R): R =
            this@TransactionRunner.usePrepared(sql, block)

        /**
         * A rollback inside the nested block is caught by this nested call, so only the inner
         * block ends early and the outer block continues with its returned result.
         */
        override suspend fun <R> withNestedTransaction(block: suspend TransactionScope<R>.() -> R): R =
            runTransactionInternal(mode, block)

        override suspend fun rollback(result: T): Nothing = throw Rollback(result)
    }
}
