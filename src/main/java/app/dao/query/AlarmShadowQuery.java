/*
 * Reads rows of tb_alarm_shadow and turns each into an AlarmShadowEntity, as the block that
 * DBUtil.performSuspending runs on a SQLiteConnection. The constructor fixes three things: which
 * of three SELECTs invoke runs (kind), the long bound to its single placeholder (key), and the
 * repository whose DateTypeConverter turns the update_at and create_at timestamps into dates.
 * Kinds 0 and 1 return one entity or null, and any other kind returns an ArrayList of every match.
 * Each branch prepares its statement, binds, resolves column indexes by name, maps rows the same
 * way and closes the statement in a finally block.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.AlarmShadowEntity;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class AlarmShadowQuery implements Function1 {
    /**
     * Chooses the query in invoke. 0 looks up by id, 1 finds the next row after a trigger time,
     * and any other value lists rows by alarmClockId.
     */
    public final int kind;
    /**
     * The only bound value. Depending on kind, it is the id, the exclusive lower bound on
     * triggerAtMillis, or the alarmClockId.
     */
    public final long key;
    /**
     * Only its converter field is used, read per row to build the two date columns.
     */
    public final AlarmShadowRepository owner;

    /**
     * Argument order differs from field order: key comes first and kind last. For example, new
     * AlarmShadowQuery(42, repo, 1) means key 42 and kind 1.
     */
    public AlarmShadowQuery(long j, AlarmShadowRepository alarmShadowRepository, int i) {
        this.kind = i;
        this.key = j;
        this.owner = alarmShadowRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = this.key;
                AlarmShadowRepository alarmShadowRepository = this.owner;
                // The argument is the connection handed in by performSuspending; the not-null
                // check on the next line fails at once if it is null.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM tb_alarm_shadow WHERE id =?");
                try {
                    // Placeholder indexes start at 1, so the id goes into the only ? of the query.
                    _stmt.bindLong(1, j);
                    // Indexes are looked up by column name rather than assumed from the SELECT *
                    // order. getColumnIndexOrThrow fails before any row is read if the table lacks
                    // one of these eleven columns.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmClockId");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workTypeId");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "triggerAtMillis");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realTriggerTime");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectId");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refRemoteId");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
                    AlarmShadowEntity alarmShadowEntity = null;
                    // At most one row is read. If the id matches nothing, step returns false and
                    // the method returns null.
                    if (_stmt.step()) {
                        long j2 = _stmt.getLong(columnIndex);
                        long j3 = _stmt.getLong(columnIndex2);
                        long j4 = _stmt.getLong(columnIndex3);
                        // The six constructor values come from alarmClockId, workTypeId,
                        // triggerAtMillis, realTriggerTime, content and projectId. Only content is
                        // checked for NULL (it becomes null); the long columns are read with
                        // getLong directly.
                        AlarmShadowEntity alarmShadowEntity2 = new AlarmShadowEntity(j2, j3, j4, _stmt.getLong(columnIndex4), _stmt.isNull(columnIndex5) ? null : _stmt.getText(columnIndex5), _stmt.getLong(columnIndex6));
                        AlarmShadowEntity alarmShadowEntity3 = alarmShadowEntity2;
                        alarmShadowEntity3.setRefRemoteId(_stmt.getLong(columnIndex7));
                        alarmShadowEntity3.setId(_stmt.getLong(columnIndex8));
                        // backup is read as a long and narrowed to int for the entity.
                        alarmShadowEntity3.setBackup((int) _stmt.getLong(columnIndex9));
                        // A NULL update_at stays null on its way into fromTimestamp instead of
                        // being read as 0.
                        Long valueOf = _stmt.isNull(columnIndex10) ? null : Long.valueOf(_stmt.getLong(columnIndex10));
                        DateTypeConverter dateTypeConverter = alarmShadowRepository.converter;
                        alarmShadowEntity3.setUpdateAt(dateTypeConverter.fromTimestamp(valueOf));
                        Long createAt = null;
                        if (!_stmt.isNull(columnIndex11)) {
                            createAt = Long.valueOf(_stmt.getLong(columnIndex11));
                        }
                        alarmShadowEntity2.setCreateAt(dateTypeConverter.fromTimestamp(createAt));
                        alarmShadowEntity = alarmShadowEntity2;
                    }
                    return alarmShadowEntity;
                } finally {
                    // Runs on the return and on any exception from binding, lookup or mapping, so
                    // the prepared statement is closed on every path.
                    _stmt.close();
                }
            case 1:
                long j5 = this.key;
                AlarmShadowRepository alarmShadowRepository2 = this.owner;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // The filter is strictly greater, ascending, limit 1. With key 1000 and rows at
                // 900, 1000, 1200 and 1500, only the row at 1200 comes back; if no row is later
                // than key, the result is null.
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM tb_alarm_shadow WHERE triggerAtMillis > ? ORDER BY triggerAtMillis ASC LIMIT 1 ");
                try {
                    // Here key is the exclusive lower bound on triggerAtMillis.
                    _stmt2.bindLong(1, j5);
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "alarmClockId");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workTypeId");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "triggerAtMillis");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "realTriggerTime");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "content");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "projectId");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "refRemoteId");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "backup");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "update_at");
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "create_at");
                    AlarmShadowEntity alarmShadowEntity4 = null;
                    if (_stmt2.step()) {
                        long j6 = _stmt2.getLong(columnIndex12);
                        long j7 = _stmt2.getLong(columnIndex13);
                        long j8 = _stmt2.getLong(columnIndex14);
                        // Same column-to-entity mapping as kind 0.
                        AlarmShadowEntity alarmShadowEntity5 = new AlarmShadowEntity(j6, j7, j8, _stmt2.getLong(columnIndex15), _stmt2.isNull(columnIndex16) ? null : _stmt2.getText(columnIndex16), _stmt2.getLong(columnIndex17));
                        AlarmShadowEntity alarmShadowEntity6 = alarmShadowEntity5;
                        alarmShadowEntity6.setRefRemoteId(_stmt2.getLong(columnIndex18));
                        alarmShadowEntity6.setId(_stmt2.getLong(columnIndex19));
                        alarmShadowEntity6.setBackup((int) _stmt2.getLong(columnIndex20));
                        Long valueOf2 = _stmt2.isNull(columnIndex21) ? null : Long.valueOf(_stmt2.getLong(columnIndex21));
                        DateTypeConverter dateTypeConverter2 = alarmShadowRepository2.converter;
                        alarmShadowEntity6.setUpdateAt(dateTypeConverter2.fromTimestamp(valueOf2));
                        Long createAt2 = null;
                        if (!_stmt2.isNull(columnIndex22)) {
                            createAt2 = Long.valueOf(_stmt2.getLong(columnIndex22));
                        }
                        alarmShadowEntity5.setCreateAt(dateTypeConverter2.fromTimestamp(createAt2));
                        alarmShadowEntity4 = alarmShadowEntity5;
                    }
                    return alarmShadowEntity4;
                } finally {
                    _stmt2.close();
                }
            // Every kind other than 0 and 1 lands here, so kind 2 and any other value both list
            // rows by alarmClockId.
            default:
                long j9 = this.key;
                AlarmShadowRepository alarmShadowRepository3 = this.owner;
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SQLiteStatement _stmt3 = _connection3.prepare("SELECT * FROM tb_alarm_shadow WHERE alarmClockId =?");
                try {
                    _stmt3.bindLong(1, j9);
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "alarmClockId");
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "workTypeId");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "triggerAtMillis");
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "realTriggerTime");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "content");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "projectId");
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "refRemoteId");
                    int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "backup");
                    int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "update_at");
                    int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "create_at");
                    // Stays empty, not null, when no row matches.
                    ArrayList arrayList = new ArrayList();
                    // Unlike the single-row branches, this loop steps through every matching row
                    // in the order SQLite returns them, since the query has no ORDER BY.
                    while (_stmt3.step()) {
                        long j10 = _stmt3.getLong(columnIndex23);
                        long j11 = _stmt3.getLong(columnIndex24);
                        long j12 = _stmt3.getLong(columnIndex25);
                        AlarmShadowEntity alarmShadowEntity7 = new AlarmShadowEntity(j10, j11, j12, _stmt3.getLong(columnIndex26), _stmt3.isNull(columnIndex27) ? null : _stmt3.getText(columnIndex27), _stmt3.getLong(columnIndex28));
                        AlarmShadowEntity alarmShadowEntity8 = alarmShadowEntity7;
                        alarmShadowEntity8.setRefRemoteId(_stmt3.getLong(columnIndex29));
                        alarmShadowEntity8.setId(_stmt3.getLong(columnIndex30));
                        alarmShadowEntity8.setBackup((int) _stmt3.getLong(columnIndex31));
                        Long valueOf3 = _stmt3.isNull(columnIndex32) ? null : Long.valueOf(_stmt3.getLong(columnIndex32));
                        DateTypeConverter dateTypeConverter3 = alarmShadowRepository3.converter;
                        alarmShadowEntity8.setUpdateAt(dateTypeConverter3.fromTimestamp(valueOf3));
                        // Same NULL handling for create_at as the other branches, written inline.
                        alarmShadowEntity7.setCreateAt(dateTypeConverter3.fromTimestamp(_stmt3.isNull(columnIndex33) ? null : Long.valueOf(_stmt3.getLong(columnIndex33))));
                        arrayList.add(alarmShadowEntity7);
                    }
                    return arrayList;
                } finally {
                    _stmt3.close();
                }
        }
    }
}
