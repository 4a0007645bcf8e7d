/*
 * A closeable helper that reports a database name, hands out writable or readable SqlDatabase
 * handles, and toggles write-ahead logging.
 */
package app.db;

import java.io.Closeable;

public interface SqlOpenHelper extends Closeable {

  String getDatabaseName();

  SqlDatabase getWritableDatabase();

  SqlDatabase getReadableDatabase();

  void setWriteAheadLoggingEnabled(boolean enabled);
}
