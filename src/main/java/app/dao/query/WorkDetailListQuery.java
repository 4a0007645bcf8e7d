/*
 * Runs a SQL string supplied by the caller and maps every result row to a WorkDetailEntity,
 * returned in an ArrayList. Parameters are bound in a fixed layout: the start date, the end date,
 * each id in typeIds, then typeId. Dates pass through the helper's DateTypeConverter on the way in
 * (to timestamps) and on the way out (back to dates). The statement is closed in a finally block
 * whether mapping succeeds or throws.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.WorkDetailEntity;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Date;

public final class WorkDetailListQuery implements Function1 {
    public final String _sql;
    public final WorkDetailDaoImpl helper;
    public final Date startDate;
    public final Date endDate;
    /**
     * Bound one after another starting at placeholder 3; each element must be a Number.
     */
    public final ArrayList typeIds;
    /**
     * Used only to place typeId after the list. It must equal typeIds.size(), and the SQL must
     * hold typeCount + 3 placeholders.
     */
    public final int typeCount;
    /**
     * Bound to the last placeholder.
     */
    public final long typeId;

    public WorkDetailListQuery(String str, WorkDetailDaoImpl workDetailDaoImpl, Date date, Date date2, ArrayList arrayList, int i, long j) {
        this._sql = str;
        this.helper = workDetailDaoImpl;
        this.startDate = date;
        this.endDate = date2;
        this.typeIds = arrayList;
        this.typeCount = i;
        this.typeId = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this._sql;
        WorkDetailDaoImpl workDetailDaoImpl = this.helper;
        Date date = this.startDate;
        Date date2 = this.endDate;
        ArrayList arrayList = this.typeIds;
        int i = this.typeCount;
        long j = this.typeId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The SQL is used as given, so the number and order of its ? marks must match the binding
        // steps below.
        SQLiteStatement _stmt = _connection.prepare(str);
        try {
            DateTypeConverter dateTypeConverter = workDetailDaoImpl.dateTypeConverter;
            Long valueOf = dateTypeConverter.dateToTimestamp(date);
            // A date the converter maps to null is bound as SQL NULL rather than skipped, so the
            // positions of the later parameters do not shift.
            if (valueOf == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, valueOf.longValue());
            }
            Long valueOf2 = dateTypeConverter.dateToTimestamp(date2);
            if (valueOf2 == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindLong(2, valueOf2.longValue());
            }
            // Ids start right after the two dates. With typeIds [7, 9] and typeCount 2, the
            // bindings are 1 = start, 2 = end, 3 = 7, 4 = 9, then typeId at 2 + 3 = 5.
            int i2 = 3;
            for (Object next : arrayList) {
                int i3 = i2 + 1;
                // The cast throws ClassCastException for a non-numeric element.
                _stmt.bindLong(i2, ((Number) next).longValue());
                i2 = i3;
            }
            // With an empty list and typeCount 0, typeId lands at placeholder 3, right after the
            // dates.
            _stmt.bindLong(i + 3, j);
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
            ArrayList arrayList2 = new ArrayList();
            while (_stmt.step()) {
                String text = _stmt.getText(columnIndex);
                Long l = null;
                // workDateLong is required. A NULL, or any value the converter returns null for,
                // aborts the whole read with IllegalStateException, and rows already mapped are
                // lost.
                Long valueOf3 = _stmt.isNull(columnIndex2) ? null : Long.valueOf(_stmt.getLong(columnIndex2));
                Date fromTimestamp = dateTypeConverter.fromTimestamp(valueOf3);
                if (fromTimestamp == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                long j2 = _stmt.getLong(columnIndex3);
                // Integer columns are read as long and narrowed to int.
                int i4 = (int) _stmt.getLong(columnIndex4);
                int i5 = (int) _stmt.getLong(columnIndex5);
                int i6 = (int) _stmt.getLong(columnIndex6);
                double d = _stmt.getDouble(columnIndex7);
                long j3 = _stmt.getLong(columnIndex8);
                int i7 = (int) _stmt.getLong(columnIndex9);
                int i8 = (int) _stmt.getLong(columnIndex10);
                // Positional constructor: workDate text, parsed date, workTypeId, workTimeType,
                // workStartTime, workEndTime, hourSalary, melnoBexId, melnoBexDetailType,
                // restDuration, projectId.
                WorkDetailEntity workDetailEntity = new WorkDetailEntity(text, fromTimestamp, j2, i4, i5, i6, d, j3, i7, i8, _stmt.getLong(columnIndex11));
                workDetailEntity.setRefRemoteId(_stmt.getLong(columnIndex12));
                workDetailEntity.setId(_stmt.getLong(columnIndex13));
                workDetailEntity.setBackup((int) _stmt.getLong(columnIndex14));
                // update_at and create_at may be NULL, and then stay null on the entity instead of
                // failing.
                Long valueOf4 = _stmt.isNull(columnIndex15) ? null : Long.valueOf(_stmt.getLong(columnIndex15));
                workDetailEntity.setUpdateAt(dateTypeConverter.fromTimestamp(valueOf4));
                if (!_stmt.isNull(columnIndex16)) {
                    l = Long.valueOf(_stmt.getLong(columnIndex16));
                }
                workDetailEntity.setCreateAt(dateTypeConverter.fromTimestamp(l));
                arrayList2.add(workDetailEntity);
            }
            // An empty list when nothing matches.
            return arrayList2;
        } finally {
            // Closes the statement on the normal return and on any exception.
            _stmt.close();
        }
    }
}
