/*
 * Runs one of two reads on tb_alarm_clock against a Room SQLiteConnection and turns each row into
 * an AlarmClockEntity. The object is a Function1 handed to whatever executes it on a connection.
 * invoke casts its argument to that connection, kind picks the query and key supplies the one
 * bound value. Kind 0 returns, as an ArrayList, every alarm whose projectId equals key, sorted by
 * the order column. Any other kind returns the alarm whose id equals key, or null. Both paths pass
 * the date columns through the converter held by dao.
 */
package app.dao.query;

import app.alarm.entity.AlarmClockEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

/**
 * 数据库查询类（独立查询操作）
 * 用于对alarm_clock表的多类查询操作，每个查询功能区分。
 */
public final class AlarmClockQuery implements Function1 {
  /**
   * Selects the query: 0 means by project, and every other value, such as 1 or -3, means by id.
   */
  public final int kind;
  /**
   * Bound to the single placeholder: a projectId when kind is 0, and a row id otherwise.
   */
  public final long key;
  /**
   * Only its converter is used here, to turn the update_at and create_at numbers into Date values.
   */
  public final AlarmClockDaoImpl dao;

  /**
   * Arguments come as key, dao, then kind, which is not the field order, so callers must pass the
   * kind last.
   */
  public AlarmClockQuery(long key, AlarmClockDaoImpl dao, int i) {
    this.kind = i;
    this.key = key;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object it) {
    // Both case 0 and default return from inside their try block, so neither falls through.
    switch (this.kind) {
        // 查询指定项目ID下的所有闹钟，按 order 排序
      case 0: {
        SQLiteConnection _connection = (SQLiteConnection) it;
        // Fails with an exception at once if the executor passes null, before any statement is
        // prepared.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // order is quoted with backticks because ORDER is an SQL keyword; without them the
        // statement would not prepare.
        final String _sql = "SELECT * FROM tb_alarm_clock WHERE projectId =? ORDER BY `order`";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // The finally closes the prepared statement whether the method returns normally or a read
        // or conversion throws.
        try {
          // Index 1 is the only placeholder, the projectId.
          _stmt.bindLong(1, this.key);
          // Column positions are looked up by name once, before stepping, so the loop does not
          // depend on the table's column order. A missing column makes this throw before any row
          // is read.
          final int _columnIndexOfWorkTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workTypeId");
          final int _columnIndexOfBaseTimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baseTimeType");
          final int _columnIndexOfMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minute");
          final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
          final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
          final int _columnIndexOfNextAlertTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextAlertTime");
          final int _columnIndexOfLastInsertTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastInsertTime");
          final int _columnIndexOfAlertType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alertType");
          final int _columnIndexOfRingtoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtoneId");
          final int _columnIndexOfRingtoneUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ringtoneUri");
          final int _columnIndexOfWallpaperName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaperName");
          final int _columnIndexOfWallpaperUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallpaperUri");
          final int _columnIndexOfVibrateType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vibrateType");
          final int _columnIndexOfDelayInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayInterval");
          final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
          final int _columnIndexOfProjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectId");
          final int _columnIndexOfRefRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refRemoteId");
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup");
          final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
          final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
          // Starts empty and is returned as is when no row matches, so callers get an empty list,
          // not null.
          final ArrayList<AlarmClockEntity> _result = new ArrayList<AlarmClockEntity>();
          // step returns true for each available row and false once the result set is used up.
          while (_stmt.step()) {
            final long _tmpWorkTypeId;
            _tmpWorkTypeId = _stmt.getLong(_columnIndexOfWorkTypeId);
            final int _tmpBaseTimeType;
            // Integer columns are read as long and narrowed to int, which keeps only the low 32
            // bits; a stored 4294967297 would come back as 1.
            _tmpBaseTimeType = (int) (_stmt.getLong(_columnIndexOfBaseTimeType));
            final int _tmpMinute;
            _tmpMinute = (int) (_stmt.getLong(_columnIndexOfMinute));
            final String _tmpRemark;
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
            final int _tmpStatus;
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
            final long _tmpNextAlertTime;
            _tmpNextAlertTime = _stmt.getLong(_columnIndexOfNextAlertTime);
            final long _tmpLastInsertTime;
            _tmpLastInsertTime = _stmt.getLong(_columnIndexOfLastInsertTime);
            final int _tmpAlertType;
            _tmpAlertType = (int) (_stmt.getLong(_columnIndexOfAlertType));
            final long _tmpRingtoneId;
            _tmpRingtoneId = _stmt.getLong(_columnIndexOfRingtoneId);
            final String _tmpRingtoneUri;
            // ringtoneUri, wallpaperName and wallpaperUri are tested with isNull first, so a SQL
            // NULL becomes a Java null instead of a text read.
            if (_stmt.isNull(_columnIndexOfRingtoneUri)) {
              _tmpRingtoneUri = null;
            } else {
              _tmpRingtoneUri = _stmt.getText(_columnIndexOfRingtoneUri);
            }
            final String _tmpWallpaperName;
            if (_stmt.isNull(_columnIndexOfWallpaperName)) {
              _tmpWallpaperName = null;
            } else {
              _tmpWallpaperName = _stmt.getText(_columnIndexOfWallpaperName);
            }
            final String _tmpWallpaperUri;
            if (_stmt.isNull(_columnIndexOfWallpaperUri)) {
              _tmpWallpaperUri = null;
            } else {
              _tmpWallpaperUri = _stmt.getText(_columnIndexOfWallpaperUri);
            }
            final int _tmpVibrateType;
            _tmpVibrateType = (int) (_stmt.getLong(_columnIndexOfVibrateType));
            final int _tmpDelayInterval;
            _tmpDelayInterval = (int) (_stmt.getLong(_columnIndexOfDelayInterval));
            final int _tmpOrder;
            _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
            final long _tmpProjectId;
            _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId);
            final AlarmClockEntity _item;
            // The constructor takes sixteen values in this fixed order; the other five columns are
            // applied with setters after construction.
            _item = new AlarmClockEntity(_tmpWorkTypeId, _tmpBaseTimeType, _tmpMinute, _tmpRemark, _tmpStatus, _tmpNextAlertTime, _tmpLastInsertTime, _tmpAlertType, _tmpRingtoneId, _tmpRingtoneUri, _tmpWallpaperName, _tmpWallpaperUri, _tmpVibrateType, _tmpDelayInterval, _tmpOrder, _tmpProjectId);
            final long _tmpRefRemoteId;
            _tmpRefRemoteId = _stmt.getLong(_columnIndexOfRefRemoteId);
            // refRemoteId, id and backup are not constructor parameters, so they are set on the
            // built item.
            _item.setRefRemoteId(_tmpRefRemoteId);
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            _item.setId(_tmpId);
            final int _tmpBackup;
            _tmpBackup = (int) (_stmt.getLong(_columnIndexOfBackup));
            _item.setBackup(_tmpBackup);
            // update_at is held as a boxed Long so that a NULL column reaches the converter as
            // null rather than as 0.
            final Long _tmp;
            if (_stmt.isNull(_columnIndexOfUpdateAt)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_columnIndexOfUpdateAt);
            }
            // The dao's converter turns the stored number into the Date the entity keeps; what it
            // gives for null is up to that converter.
            final Date _tmpUpdateAt = dao.converter.fromTimestamp(_tmp);
            _item.setUpdateAt(_tmpUpdateAt);
            final Long _tmp_1;
            if (_stmt.isNull(_columnIndexOfCreateAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfCreateAt);
            }
            final Date _tmpCreateAt = dao.converter.fromTimestamp(_tmp_1);
            _item.setCreateAt(_tmpCreateAt);
            // Rows are appended in the order SQLite returns them, which the ORDER BY makes
            // ascending by order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }

      // 按ID查询单个闹钟，不存在时返回 null
      default: {
        // Reached for every kind other than 0.
        SQLiteConnection _connection_1 = (SQLiteConnection) it;
        Intrinsics.checkNotNullParameter(_connection_1, "_connection");
        // Matches on id, so at most the first matching row is used below.
        final String _sql_1 = "SELECT * FROM tb_alarm_clock WHERE id =?";
        final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
        try {
          _stmt_1.bindLong(1, this.key);
          // Same by-name column lookup as the list query, repeated because this is a different
          // statement.
          final int _columnIndexOfWorkTypeId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "workTypeId");
          final int _columnIndexOfBaseTimeType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "baseTimeType");
          final int _columnIndexOfMinute_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "minute");
          final int _columnIndexOfRemark_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "remark");
          final int _columnIndexOfStatus_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "status");
          final int _columnIndexOfNextAlertTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "nextAlertTime");
          final int _columnIndexOfLastInsertTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "lastInsertTime");
          final int _columnIndexOfAlertType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "alertType");
          final int _columnIndexOfRingtoneId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "ringtoneId");
          final int _columnIndexOfRingtoneUri_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "ringtoneUri");
          final int _columnIndexOfWallpaperName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "wallpaperName");
          final int _columnIndexOfWallpaperUri_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "wallpaperUri");
          final int _columnIndexOfVibrateType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "vibrateType");
          final int _columnIndexOfDelayInterval_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "delayInterval");
          final int _columnIndexOfOrder_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "order");
          final int _columnIndexOfProjectId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "projectId");
          final int _columnIndexOfRefRemoteId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "refRemoteId");
          final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "id");
          final int _columnIndexOfBackup_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "backup");
          final int _columnIndexOfUpdateAt_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "update_at");
          final int _columnIndexOfCreateAt_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "create_at");
          final AlarmClockEntity _result_1;
          // Only one step is taken: the first matching row is mapped, any further rows are
          // ignored, and with no match the result is null.
          if (_stmt_1.step()) {
            final long _tmpWorkTypeId_1;
            _tmpWorkTypeId_1 = _stmt_1.getLong(_columnIndexOfWorkTypeId_1);
            final int _tmpBaseTimeType_1;
            _tmpBaseTimeType_1 = (int) (_stmt_1.getLong(_columnIndexOfBaseTimeType_1));
            final int _tmpMinute_1;
            _tmpMinute_1 = (int) (_stmt_1.getLong(_columnIndexOfMinute_1));
            final String _tmpRemark_1;
            _tmpRemark_1 = _stmt_1.getText(_columnIndexOfRemark_1);
            final int _tmpStatus_1;
            _tmpStatus_1 = (int) (_stmt_1.getLong(_columnIndexOfStatus_1));
            final long _tmpNextAlertTime_1;
            _tmpNextAlertTime_1 = _stmt_1.getLong(_columnIndexOfNextAlertTime_1);
            final long _tmpLastInsertTime_1;
            _tmpLastInsertTime_1 = _stmt_1.getLong(_columnIndexOfLastInsertTime_1);
            final int _tmpAlertType_1;
            _tmpAlertType_1 = (int) (_stmt_1.getLong(_columnIndexOfAlertType_1));
            final long _tmpRingtoneId_1;
            _tmpRingtoneId_1 = _stmt_1.getLong(_columnIndexOfRingtoneId_1);
            final String _tmpRingtoneUri_1;
            if (_stmt_1.isNull(_columnIndexOfRingtoneUri_1)) {
              _tmpRingtoneUri_1 = null;
            } else {
              _tmpRingtoneUri_1 = _stmt_1.getText(_columnIndexOfRingtoneUri_1);
            }
            final String _tmpWallpaperName_1;
            if (_stmt_1.isNull(_columnIndexOfWallpaperName_1)) {
              _tmpWallpaperName_1 = null;
            } else {
              _tmpWallpaperName_1 = _stmt_1.getText(_columnIndexOfWallpaperName_1);
            }
            final String _tmpWallpaperUri_1;
            if (_stmt_1.isNull(_columnIndexOfWallpaperUri_1)) {
              _tmpWallpaperUri_1 = null;
            } else {
              _tmpWallpaperUri_1 = _stmt_1.getText(_columnIndexOfWallpaperUri_1);
            }
            final int _tmpVibrateType_1;
            _tmpVibrateType_1 = (int) (_stmt_1.getLong(_columnIndexOfVibrateType_1));
            final int _tmpDelayInterval_1;
            _tmpDelayInterval_1 = (int) (_stmt_1.getLong(_columnIndexOfDelayInterval_1));
            final int _tmpOrder_1;
            _tmpOrder_1 = (int) (_stmt_1.getLong(_columnIndexOfOrder_1));
            final long _tmpProjectId_1;
            _tmpProjectId_1 = _stmt_1.getLong(_columnIndexOfProjectId_1);
            final AlarmClockEntity _item_1;
            // Built the same way as the list query: sixteen constructor values, then setters for
            // refRemoteId, id, backup and the two dates.
            _item_1 = new AlarmClockEntity(_tmpWorkTypeId_1, _tmpBaseTimeType_1, _tmpMinute_1, _tmpRemark_1, _tmpStatus_1, _tmpNextAlertTime_1, _tmpLastInsertTime_1, _tmpAlertType_1, _tmpRingtoneId_1, _tmpRingtoneUri_1, _tmpWallpaperName_1, _tmpWallpaperUri_1, _tmpVibrateType_1, _tmpDelayInterval_1, _tmpOrder_1, _tmpProjectId_1);
            final long _tmpRefRemoteId_1;
            _tmpRefRemoteId_1 = _stmt_1.getLong(_columnIndexOfRefRemoteId_1);
            _item_1.setRefRemoteId(_tmpRefRemoteId_1);
            final long _tmpId_1;
            _tmpId_1 = _stmt_1.getLong(_columnIndexOfId_1);
            _item_1.setId(_tmpId_1);
            final int _tmpBackup_1;
            _tmpBackup_1 = (int) (_stmt_1.getLong(_columnIndexOfBackup_1));
            _item_1.setBackup(_tmpBackup_1);
            // As in the list query, a NULL update_at stays null on its way into the converter.
            final Long _tmp_2;
            if (_stmt_1.isNull(_columnIndexOfUpdateAt_1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt_1.getLong(_columnIndexOfUpdateAt_1);
            }
            final Date _tmpUpdateAt_1 = dao.converter.fromTimestamp(_tmp_2);
            _item_1.setUpdateAt(_tmpUpdateAt_1);
            final Long _tmp_3;
            if (_stmt_1.isNull(_columnIndexOfCreateAt_1)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt_1.getLong(_columnIndexOfCreateAt_1);
            }
            final Date _tmpCreateAt_1 = dao.converter.fromTimestamp(_tmp_3);
            _item_1.setCreateAt(_tmpCreateAt_1);
            _result_1 = _item_1;
          } else {
            // No row had this id, so callers must handle a null result.
            _result_1 = null;
          }
          return _result_1;
        } finally {
          // Closed on every path, including the null result.
          _stmt_1.close();
        }
      }
    }
  }
}
