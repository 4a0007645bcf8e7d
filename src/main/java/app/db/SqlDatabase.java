/*
 * A closeable SQLite database abstraction covering transaction control, plain and bound SQL
 * execution, compiled statements, cursor queries and yielding under contention. query(SqlQuery)
 * takes an object that supplies its own SQL and binds its own arguments.
 */
package app.db;

import android.database.Cursor;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SqlDatabase extends Closeable {

  boolean isOpen();

  boolean inTransaction();

  boolean isWriteLocked();

  void beginTransaction();

  void beginTransactionNonExclusive();

  void setTransactionSuccessful();

  void endTransaction();

  void execSQL(String sql);

  void execSQL(String sql, Object[] bindArgs);

  SupportSQLiteStatement compileStatement(String sql);

  Cursor rawQuery(String sql, Object[] bindArgs);

  Cursor query(String selectSql);

  Cursor query(SqlQuery query);

  void yieldIfContended();
}
