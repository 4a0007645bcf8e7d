/*
 * Runs one of three single-statement writes chosen by kind, each binding value and then id into
 * its two placeholders. Kind 0 sets lastInsertTime and kind 1 sets the order column on the
 * tb_alarm_clock row with that id, and each returns the changed-row count. Any other kind deletes
 * rows from tb_event_log and returns Unit.
 */
package app.dao.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class AlarmMutation implements Function1 {
  public final int kind;
  public final long value;
  public final long id;

  /**
   * Arguments come as value, id, then kind.
   */
  public AlarmMutation(long value, long id, int i) {
    this.kind = i;
    this.value = value;
    this.id = id;
  }

  @Override
  public final Object invoke(Object it) {
    switch (this.kind) {
      case 0: {
        SQLiteConnection _connection = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        final String _sql = "UPDATE tb_alarm_clock SET lastInsertTime = ? WHERE id =?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          _stmt.bindLong(1, this.value);
          _stmt.bindLong(2, this.id);
          _stmt.step();
          // Returns the count SQLite reports for the latest change on this connection, so 0 means
          // no row had that id.
          return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
          _stmt.close();
        }
      }

      case 1: {
        SQLiteConnection _connection_1 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_1, "_connection");
        final String _sql_1 = "UPDATE tb_alarm_clock SET `order` = ?  WHERE id =?";
        final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
        try {
          _stmt_1.bindLong(1, this.value);
          _stmt_1.bindLong(2, this.id);
          _stmt_1.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
        } finally {
          _stmt_1.close();
        }
      }

      default:
        SQLiteConnection _connection_2 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_2, "_connection");
        // Removes rows with id at most value whose event_type is 1 to 9 and opera_type is 1 to 3,
        // plus the one row whose id equals id whatever its types. For example, value 50 and id 80
        // remove the matching rows with id up to 50, and row 80.
        final String _sql_2 = "DELETE FROM tb_event_log WHERE (id <= ? AND event_type BETWEEN 1 AND 9 AND opera_type BETWEEN 1 AND 3) OR id = ?";
        final SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
        try {
          _stmt_2.bindLong(1, this.value);
          _stmt_2.bindLong(2, this.id);
          _stmt_2.step();
          // Unlike the two updates, this branch reports no row count.
          return Unit.INSTANCE;
        } finally {
          _stmt_2.close();
        }
    }
  }
}
