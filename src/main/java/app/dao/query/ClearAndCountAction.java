/*
 * Holds small tasks selected by kind and run through invoke. Kinds 0, 2, 3, 4 and 7 delete every
 * row of one table and return the changed-row count. Kinds 1, 5 and 6 return a COUNT(id) as an
 * int. Kind 8 and every unlisted value take a SyncEnvelope and report whether its sync DTO exists
 * with both a remote and a local id; kind 9 also requires an AttachmentEnvelope. Database kinds
 * expect a SQLiteConnection and the rest a SyncEnvelope, so a wrong argument type fails at the
 * cast.
 */
package app.dao.query;

import app.backup.SyncEnvelope;
import app.backup.AttachmentEnvelope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * 按 kind 分派：清空或统计数据表，或判断同步记录是否带有完整的 ID
 */
public final class ClearAndCountAction implements Function1 {
  /**
   * The only state: every branch depends just on kind and the argument to invoke.
   */
  public final int kind;

  public ClearAndCountAction(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object it) {
    switch (this.kind) {
        // 清空表数据
      case 0: {
        // Cast first, so a non-connection argument throws ClassCastException here.
        SQLiteConnection _connection = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        final String _sql = "DELETE FROM tb_shift_work_config";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // A DELETE with no WHERE clause removes every row; one step runs it.
          _stmt.step();
          // Returns the number of rows removed, 0 for a table that was already empty.
          return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
          _stmt.close();
        }
      }

      case 1: {
        SQLiteConnection _connection_1 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_1, "_connection");
        final String _sql_1 = "SELECT COUNT(id) FROM tb_shift_work";
        final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
        try {
          final int _result;
          // COUNT without GROUP BY yields one row, so the else branch is a fallback that returns
          // 0.
          if (_stmt_1.step()) {
            // The count is read as long and narrowed to int.
            _result = (int) _stmt_1.getLong(0);
          } else {
            _result = 0;
          }

          return _result;
        } finally {
          _stmt_1.close();
        }
      }

      case 2: {
        SQLiteConnection _connection_2 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_2, "_connection");
        final String _sql_2 = "DELETE FROM tb_shift_work";
        final SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
        try {
          _stmt_2.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_2);
        } finally {
          _stmt_2.close();
        }
      }

      case 3: {
        SQLiteConnection _connection_3 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_3, "_connection");
        // The trailing space in the SQL text does not change the statement.
        final String _sql_3 = "DELETE FROM tb_shift_work_shadow ";
        final SQLiteStatement _stmt_3 = _connection_3.prepare(_sql_3);
        try {
          _stmt_3.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_3);
        } finally {
          _stmt_3.close();
        }
      }

      case 4: {
        SQLiteConnection _connection_4 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_4, "_connection");
        final String _sql_4 = "DELETE FROM tb_work_details  ";
        final SQLiteStatement _stmt_4 = _connection_4.prepare(_sql_4);
        try {
          _stmt_4.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_4);
        } finally {
          _stmt_4.close();
        }
      }

      case 5: {
        SQLiteConnection _connection_5 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_5, "_connection");
        final String _sql_5 = "SELECT COUNT(id) FROM tb_work_details";
        final SQLiteStatement _stmt_5 = _connection_5.prepare(_sql_5);
        try {
          final int _result_1;
          if (_stmt_5.step()) {
            _result_1 = (int) _stmt_5.getLong(0);
          } else {
            _result_1 = 0;
          }

          return _result_1;
        } finally {
          _stmt_5.close();
        }
      }

      case 6: {
        SQLiteConnection _connection_6 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_6, "_connection");
        // Counts only tb_work_type rows whose update_at is above 0; rows holding 0, a negative
        // value or NULL are left out.
        final String _sql_6 = "SELECT COUNT(id) FROM tb_work_type WHERE update_at > 0";
        final SQLiteStatement _stmt_6 = _connection_6.prepare(_sql_6);
        try {
          final int _result_2;
          if (_stmt_6.step()) {
            _result_2 = (int) _stmt_6.getLong(0);
          } else {
            _result_2 = 0;
          }

          return _result_2;
        } finally {
          _stmt_6.close();
        }
      }

      case 7: {
        SQLiteConnection _connection_7 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_7, "_connection");
        final String _sql_7 = "DELETE FROM tb_work_type";
        final SQLiteStatement _stmt_7 = _connection_7.prepare(_sql_7);
        try {
          _stmt_7.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_7);
        } finally {
          _stmt_7.close();
        }
      }

      case 8: {
        SyncEnvelope it_1 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_1, "it");
        // Short-circuits: getSyncDto is tested for null before its ids are read, so an envelope
        // without a DTO gives false instead of throwing.
        return it_1.getSyncDto() != null && it_1.getSyncDto().getRemoteId() != null && it_1.getSyncDto().getLocalId() != null;
      }

      case 9: {
        SyncEnvelope it_2 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_2, "it");
        // Same test as kind 8 plus an instanceof check, which is false for a plain SyncEnvelope.
        return it_2.getSyncDto() != null && it_2.getSyncDto().getRemoteId() != null && it_2.getSyncDto().getLocalId() != null && it_2 instanceof AttachmentEnvelope;
      }

      case 10: {
        SyncEnvelope it_3 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_3, "it");
        // Kinds 10 to 15 and the default apply the same three-part test as kind 8.
        return it_3.getSyncDto() != null && it_3.getSyncDto().getRemoteId() != null && it_3.getSyncDto().getLocalId() != null;
      }

      case 11: {
        SyncEnvelope it_4 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_4, "it");
        return it_4.getSyncDto() != null && it_4.getSyncDto().getRemoteId() != null && it_4.getSyncDto().getLocalId() != null;
      }

      case 12: {
        SyncEnvelope it_5 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_5, "it");
        return it_5.getSyncDto() != null && it_5.getSyncDto().getRemoteId() != null && it_5.getSyncDto().getLocalId() != null;
      }

      case 13: {
        SyncEnvelope it_6 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_6, "it");
        return it_6.getSyncDto() != null && it_6.getSyncDto().getRemoteId() != null && it_6.getSyncDto().getLocalId() != null;
      }

      case 14: {
        SyncEnvelope it_7 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_7, "it");
        return it_7.getSyncDto() != null && it_7.getSyncDto().getRemoteId() != null && it_7.getSyncDto().getLocalId() != null;
      }

      case 15: {
        SyncEnvelope it_8 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_8, "it");
        return it_8.getSyncDto() != null && it_8.getSyncDto().getRemoteId() != null && it_8.getSyncDto().getLocalId() != null;
      }

      // Any kind not listed above, including negative values, lands here.
      default: {
        SyncEnvelope it_9 = (SyncEnvelope) it;
        Intrinsics.checkNotNullParameter(it_9, "it");
        return it_9.getSyncDto() != null && it_9.getSyncDto().getRemoteId() != null && it_9.getSyncDto().getLocalId() != null;
      }
    }
  }
}
