/*
 * Gives DBUtil.performSuspending a block that looks up one row of tb_work_details and returns it
 * as a WorkDetailEntity, or null when nothing matches. invoke casts its argument to the
 * SQLiteConnection and prepares the statement for its kind. It binds the date as a timestamp
 * through the helper's DateTypeConverter, then binds the long, resolves each column by name and
 * maps at most the first row. Both branches read the same sixteen columns into the entity in the
 * same order and close the statement in a finally block on every outcome.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.WorkDetailEntity;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.Date;

/**
 * Single-row lookups on tb_work_details by workDateLong, which is bound from date through the
 * converter. kind 0 adds workTypeId and requires melnoBexId = 0. Any other kind matches on
 * melnoBexId instead.
 */
public final class WorkDetailQuery implements Function1 {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Supplies the DateTypeConverter used both to bind the date and to read the dates back.
     */
    public final WorkDetailDaoImpl helper;
    /**
     * Converted to a timestamp and compared with workDateLong.
     */
    public final Date date;
    /**
     * Bound as the second parameter: workTypeId for kind 0, melnoBexId otherwise.
     */
    public final long dateLong;

    /**
     * The kind comes last in the argument list. For example, new WorkDetailQuery(dao, date, 5, 0)
     * runs the workTypeId query with workTypeId 5.
     */
    public WorkDetailQuery(WorkDetailDaoImpl workDetailDaoImpl, Date date, long j, int i) {
        this.kind = i;
        this.helper = workDetailDaoImpl;
        this.date = date;
        this.dateLong = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WorkDetailDaoImpl workDetailDaoImpl = this.helper;
                Date date = this.date;
                long j = this.dateLong;
                // The cast is unchecked; the not-null check on the next line fails at once if
                // performSuspending passed null.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // melnoBexId = 0 is fixed in the SQL, so rows with any other melnoBexId never
                // match this branch.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM tb_work_details WHERE workDateLong =? AND workTypeId =? AND melnoBexId = 0");
                try {
                    DateTypeConverter dateTypeConverter = workDetailDaoImpl.dateTypeConverter;
                    // If the converter yields null, parameter 1 is bound as SQL NULL. Because
                    // workDateLong = NULL is never true in SQL, the call then returns null instead
                    // of matching rows that lack a date.
                    Long valueOf = dateTypeConverter.dateToTimestamp(date);
                    if (valueOf == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindLong(1, valueOf.longValue());
                    }
                    // The long goes to the second placeholder, workTypeId.
                    _stmt.bindLong(2, j);
                    // Indexes are taken by name, so the code does not depend on the column order
                    // of SELECT *. A missing column makes getColumnIndexOrThrow throw before any
                    // row is read.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workDate");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workDateLong");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workTypeId");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workTimeType");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartTime");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workEndTime");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourSalary");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "melnoBexId");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "melnoBexDetailType");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restDuration");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectId");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refRemoteId");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
                    WorkDetailEntity workDetailEntity = null;
                    // Only the first matching row is read; further matches for the same date and
                    // workTypeId are ignored.
                    if (_stmt.step()) {
                        String text = _stmt.getText(columnIndex);
                        Long valueOf2 = _stmt.isNull(columnIndex2) ? null : Long.valueOf(_stmt.getLong(columnIndex2));
                        // The entity needs a non-null Date. A row whose workDateLong is NULL, or
                        // that the converter cannot turn into a date, ends the call with
                        // IllegalStateException instead of returning null.
                        Date fromTimestamp = dateTypeConverter.fromTimestamp(valueOf2);
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        long j2 = _stmt.getLong(columnIndex3);
                        // workTimeType, workStartTime, workEndTime, melnoBexDetailType and
                        // restDuration are read as long and narrowed to int.
                        int i = (int) _stmt.getLong(columnIndex4);
                        int i2 = (int) _stmt.getLong(columnIndex5);
                        int i3 = (int) _stmt.getLong(columnIndex6);
                        double d = _stmt.getDouble(columnIndex7);
                        long j3 = _stmt.getLong(columnIndex8);
                        int i4 = (int) _stmt.getLong(columnIndex9);
                        int i5 = (int) _stmt.getLong(columnIndex10);
                        // Positional constructor: workDate text, parsed date, workTypeId,
                        // workTimeType, workStartTime, workEndTime, hourSalary, melnoBexId,
                        // melnoBexDetailType, restDuration, projectId. Swapping two int arguments
                        // here would still compile but store values in the wrong fields.
                        WorkDetailEntity workDetailEntity2 = new WorkDetailEntity(text, fromTimestamp, j2, i, i2, i3, d, j3, i4, i5, _stmt.getLong(columnIndex11));
                        WorkDetailEntity workDetailEntity3 = workDetailEntity2;
                        // refRemoteId, id and backup are set after construction; backup is
                        // narrowed to int.
                        workDetailEntity3.setRefRemoteId(_stmt.getLong(columnIndex12));
                        workDetailEntity3.setId(_stmt.getLong(columnIndex13));
                        workDetailEntity3.setBackup((int) _stmt.getLong(columnIndex14));
                        // A NULL update_at or create_at gives a null date on the entity rather
                        // than a failure.
                        Long valueOf3 = _stmt.isNull(columnIndex15) ? null : Long.valueOf(_stmt.getLong(columnIndex15));
                        workDetailEntity3.setUpdateAt(dateTypeConverter.fromTimestamp(valueOf3));
                        Long createAt = null;
                        if (!_stmt.isNull(columnIndex16)) {
                            createAt = Long.valueOf(_stmt.getLong(columnIndex16));
                        }
                        workDetailEntity2.setCreateAt(dateTypeConverter.fromTimestamp(createAt));
                        workDetailEntity = workDetailEntity2;
                    }
                    // Null when step found no row.
                    return workDetailEntity;
                } finally {
                    // Runs after the return value is built and on any exception, so the statement
                    // is closed on every path.
                    _stmt.close();
                }
            // Reached for any kind other than 0, using the same helper, date and long.
            default:
                WorkDetailDaoImpl workDetailDaoImpl2 = this.helper;
                Date date2 = this.date;
                long j4 = this.dateLong;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Same row mapping as kind 0, but matched on melnoBexId and without the
                // workTypeId filter.
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM tb_work_details WHERE workDateLong =? AND melnoBexId=?");
                try {
                    DateTypeConverter dateTypeConverter2 = workDetailDaoImpl2.dateTypeConverter;
                    // Same NULL binding rule as kind 0: a date the converter maps to null can
                    // match no row.
                    Long valueOf4 = dateTypeConverter2.dateToTimestamp(date2);
                    if (valueOf4 == null) {
                        _stmt2.bindNull(1);
                    } else {
                        _stmt2.bindLong(1, valueOf4.longValue());
                    }
                    // dateLong is matched against melnoBexId here.
                    _stmt2.bindLong(2, j4);
                    // Same sixteen columns as kind 0, looked up again on this statement.
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workDate");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workDateLong");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workTypeId");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workTimeType");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workStartTime");
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "workEndTime");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "hourSalary");
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "melnoBexId");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "melnoBexDetailType");
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "restDuration");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "projectId");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "refRemoteId");
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "backup");
                    int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "update_at");
                    int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "create_at");
                    WorkDetailEntity workDetailEntity4 = null;
                    // One row at most; several rows for the same date and melnoBexId yield just
                    // the first.
                    if (_stmt2.step()) {
                        String text2 = _stmt2.getText(columnIndex17);
                        Long valueOf5 = _stmt2.isNull(columnIndex18) ? null : Long.valueOf(_stmt2.getLong(columnIndex18));
                        Date fromTimestamp2 = dateTypeConverter2.fromTimestamp(valueOf5);
                        // Same non-null requirement on workDateLong as in kind 0.
                        if (fromTimestamp2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        long j5 = _stmt2.getLong(columnIndex19);
                        int i6 = (int) _stmt2.getLong(columnIndex20);
                        int i7 = (int) _stmt2.getLong(columnIndex21);
                        int i8 = (int) _stmt2.getLong(columnIndex22);
                        double d2 = _stmt2.getDouble(columnIndex23);
                        long j6 = _stmt2.getLong(columnIndex24);
                        int i9 = (int) _stmt2.getLong(columnIndex25);
                        int i10 = (int) _stmt2.getLong(columnIndex26);
                        // Same argument order as the kind 0 constructor call.
                        WorkDetailEntity workDetailEntity5 = new WorkDetailEntity(text2, fromTimestamp2, j5, i6, i7, i8, d2, j6, i9, i10, _stmt2.getLong(columnIndex27));
                        WorkDetailEntity workDetailEntity6 = workDetailEntity5;
                        workDetailEntity6.setRefRemoteId(_stmt2.getLong(columnIndex28));
                        workDetailEntity6.setId(_stmt2.getLong(columnIndex29));
                        workDetailEntity6.setBackup((int) _stmt2.getLong(columnIndex30));
                        Long valueOf6 = _stmt2.isNull(columnIndex31) ? null : Long.valueOf(_stmt2.getLong(columnIndex31));
                        workDetailEntity6.setUpdateAt(dateTypeConverter2.fromTimestamp(valueOf6));
                        Long createAt2 = null;
                        if (!_stmt2.isNull(columnIndex32)) {
                            createAt2 = Long.valueOf(_stmt2.getLong(columnIndex32));
                        }
                        workDetailEntity5.setCreateAt(dateTypeConverter2.fromTimestamp(createAt2));
                        workDetailEntity4 = workDetailEntity5;
                    }
                    // Null when no row matched.
                    return workDetailEntity4;
                } finally {
                    // Closes the statement on both the return and any exception.
                    _stmt2.close();
                }
        }
    }
}
