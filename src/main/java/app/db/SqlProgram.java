/*
 * A closeable target for binding null, long, double, string or blob values to statement parameters
 * by index.
 */
package app.db;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
  void bindNull(int index);

  void bindLong(int index, long value);

  void bindDouble(int index, double value);

  void bindString(int index, String value);

  void bindBlob(int index, byte[] value);
}
