/*
 * Reads rows of tb_shift_work through a Room SQLiteConnection and maps each row into a
 * MelnoBexEntity. An instance is built with a mode, one bound value and the DAO, then invoked with
 * an open connection. The caller owns the connection, while this class owns only the prepared
 * statement, which it closes before returning or throwing. Both branches look up column indices by
 * name, turn stored longs into Date values through the DAO's converter, and throw
 * IllegalStateException when any of the three required dates converts to null.
 */
package app.dao.query;

import app.alarm.entity.MelnoBexEntity;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.melnolia.pbzs.dao.DateTypeConverter;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Date;

/**
 * Mode 0 loads a single shift work by id (or null); any other mode loads all shift works of a project.
 */
public final class MelnoBexQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the single-row path, and every other value, negative
     * ones included, takes the list path.
     */
    public final int queryMode;
    /**
     * Bound to the only placeholder of whichever statement runs, so it is matched against the id
     * column in mode 0 and against projectId otherwise.
     */
    public final long query;
    /**
     * Used here only for its converter field, which turns nullable Long timestamps into Date
     * values for every date column.
     */
    public final MelnoBexDaoImpl dao;

    /**
     * The arguments arrive in a different order from the fields (value, DAO, mode), so callers
     * must pass the mode last.
     */
    public MelnoBexQuery(long j, MelnoBexDaoImpl melnoBexDaoImpl, int i) {
        this.queryMode = i;
        this.query = j;
        this.dao = melnoBexDaoImpl;
    }

    @Override
    public final Object invoke(Object o) {
        // The Function1 contract passes an untyped argument, and a non-connection argument fails
        // with ClassCastException before any statement is prepared.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) o;
        switch (this.queryMode) {
            case 0: {
                // The id is bound as a parameter rather than concatenated into the SQL, and the
                // try/finally below closes the statement on every exit path.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM tb_shift_work WHERE id =?");
                try {
                    SQLiteStatement sQLiteStatement = prepare;
                    sQLiteStatement.bindLong(1, query);
                    // All indices are resolved once before stepping, so the mapping depends on
                    // column names, not on the table's column order, and a missing column throws
                    // before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "rules");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "workStartDateLong");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "workEndDateLong");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "ignoreWeekend");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "ignoreHoliday");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "baseDate");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "baseDateIndex");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "status");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "archivedDate");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "projectId");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "refRemoteId");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "id");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "backup");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "update_at");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "create_at");
                    // Stays null when step finds no row, which is how the no-match case reaches
                    // the caller.
                    MelnoBexEntity melnoBexEntity = null;
                    // An if rather than a loop, so at most the first returned row is mapped, and
                    // any further rows are ignored.
                    if (sQLiteStatement.step()) {
                        String text = sQLiteStatement.getText(columnIndexOrThrow);
                        // A SQL NULL is passed on as a null Long rather than read as 0, so the
                        // converter decides what an absent value becomes.
                        Long l = sQLiteStatement.isNull(columnIndexOrThrow2) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow2));
                        DateTypeConverter dateTypeConverter = this.dao.converter;
                        Date fromTimestamp = dateTypeConverter.fromTimestamp(l);
                        // The start date, the end date and the base date are required by the
                        // entity constructor, so a null conversion for any of them aborts the
                        // whole read instead of building a partial entity.
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date = fromTimestamp;
                        Long l2 = sQLiteStatement.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow3));
                        Date fromTimestamp2 = dateTypeConverter.fromTimestamp(l2);
                        if (fromTimestamp2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date2 = fromTimestamp2;
                        // The integer flag becomes a boolean by testing against zero, so a stored
                        // 1 gives true and a stored 0 gives false.
                        boolean z = ((int) sQLiteStatement.getLong(columnIndexOrThrow4)) != 0;
                        boolean z2 = ((int) sQLiteStatement.getLong(columnIndexOrThrow5)) != 0;
                        Long l3 = sQLiteStatement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow6));
                        Date fromTimestamp3 = dateTypeConverter.fromTimestamp(l3);
                        if (fromTimestamp3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date3 = fromTimestamp3;
                        // The base date index and the status are narrowed from long to int, and
                        // the archivedDate and projectId columns are kept as long.
                        int i = (int) sQLiteStatement.getLong(columnIndexOrThrow7);
                        int i2 = (int) sQLiteStatement.getLong(columnIndexOrThrow8);
                        long j = sQLiteStatement.getLong(columnIndexOrThrow9);
                        long j2 = sQLiteStatement.getLong(columnIndexOrThrow10);
                        // The constructor takes only the ten row-specific columns, and the
                        // inherited bookkeeping fields are filled through the setters that follow.
                        melnoBexEntity = new MelnoBexEntity(text, date, date2, z, z2, date3, i, i2, j, j2);
                        melnoBexEntity.setRefRemoteId(sQLiteStatement.getLong(columnIndexOrThrow11));
                        melnoBexEntity.setId(sQLiteStatement.getLong(columnIndexOrThrow12));
                        melnoBexEntity.setBackup((int) sQLiteStatement.getLong(columnIndexOrThrow13));
                        Long l4 = sQLiteStatement.isNull(columnIndexOrThrow14) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow14));
                        // Unlike the three required dates, update_at and create_at accept whatever
                        // the converter returns, null included, so a row with neither timestamp
                        // still loads.
                        melnoBexEntity.setUpdateAt(dateTypeConverter.fromTimestamp(l4));
                        Long l5 = sQLiteStatement.isNull(columnIndexOrThrow15) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow15));
                        melnoBexEntity.setCreateAt(dateTypeConverter.fromTimestamp(l5));
                    }
                    return melnoBexEntity;
                } finally {
                    // Runs after the return value has been computed and also when an
                    // IllegalStateException leaves mid-row, so the statement never outlives this
                    // call.
                    prepare.close();
                }
            }
            default: {
                // Same column mapping as the single-row branch, but filtered by project, so any
                // number of rows may match.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM tb_shift_work WHERE projectId =?");
                try {
                    SQLiteStatement sQLiteStatement = prepare;
                    sQLiteStatement.bindLong(1, query);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "rules");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "workStartDateLong");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "workEndDateLong");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "ignoreWeekend");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "ignoreHoliday");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "baseDate");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "baseDateIndex");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "status");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "archivedDate");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "projectId");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "refRemoteId");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "id");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "backup");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "update_at");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "create_at");
                    // Starts empty and is returned as is when nothing matches, so this branch
                    // returns an empty list rather than null.
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next matching row, and the loop ends after the last
                    // one. For three matching rows the list ends up holding three entities in the
                    // order the query returns them.
                    while (sQLiteStatement.step()) {
                        String text = sQLiteStatement.getText(columnIndexOrThrow);
                        Long l = sQLiteStatement.isNull(columnIndexOrThrow2) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow2));
                        // Looked up again on every row. A single bad row throws out of the loop
                        // and discards the entities already collected.
                        DateTypeConverter dateTypeConverter = this.dao.converter;
                        Date fromTimestamp = dateTypeConverter.fromTimestamp(l);
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date = fromTimestamp;
                        Long l2 = sQLiteStatement.isNull(columnIndexOrThrow3) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow3));
                        Date fromTimestamp2 = dateTypeConverter.fromTimestamp(l2);
                        if (fromTimestamp2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date2 = fromTimestamp2;
                        boolean z = ((int) sQLiteStatement.getLong(columnIndexOrThrow4)) != 0;
                        boolean z2 = ((int) sQLiteStatement.getLong(columnIndexOrThrow5)) != 0;
                        Long l3 = sQLiteStatement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow6));
                        Date fromTimestamp3 = dateTypeConverter.fromTimestamp(l3);
                        if (fromTimestamp3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date date3 = fromTimestamp3;
                        int i = (int) sQLiteStatement.getLong(columnIndexOrThrow7);
                        int i2 = (int) sQLiteStatement.getLong(columnIndexOrThrow8);
                        long j = sQLiteStatement.getLong(columnIndexOrThrow9);
                        long j2 = sQLiteStatement.getLong(columnIndexOrThrow10);
                        // A new entity is created per row, so list elements never share state with
                        // each other.
                        MelnoBexEntity melnoBexEntity = new MelnoBexEntity(text, date, date2, z, z2, date3, i, i2, j, j2);
                        melnoBexEntity.setRefRemoteId(sQLiteStatement.getLong(columnIndexOrThrow11));
                        melnoBexEntity.setId(sQLiteStatement.getLong(columnIndexOrThrow12));
                        melnoBexEntity.setBackup((int) sQLiteStatement.getLong(columnIndexOrThrow13));
                        Long l4 = sQLiteStatement.isNull(columnIndexOrThrow14) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow14));
                        melnoBexEntity.setUpdateAt(dateTypeConverter.fromTimestamp(l4));
                        Long l5 = sQLiteStatement.isNull(columnIndexOrThrow15) ? null : Long.valueOf(sQLiteStatement.getLong(columnIndexOrThrow15));
                        melnoBexEntity.setCreateAt(dateTypeConverter.fromTimestamp(l5));
                        // Added only after every setter has run, so each element in the list is
                        // fully populated.
                        arrayList.add(melnoBexEntity);
                    }
                    return arrayList;
                } finally {
                    // Closes the statement whether the loop finished or a row failed its
                    // required-date check.
                    prepare.close();
                }
            }
        }
    }
}
