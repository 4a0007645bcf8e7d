/*
 * Reads every row of one of four tables into a list of entity objects, chosen by the type code, as
 * a function applied to an open SQLite connection. For codes 0 to 3, invoke casts the owner to the
 * matching DAO, prepares a SELECT and resolves each column's index once. It then steps through the
 * result, building one entity per row with the DAO's date converter, and closes the statement in
 * finally. Any other code treats the owner as a collection and the argument as one of its
 * elements, and returns a display string. The owner's class must match the type or the cast
 * throws.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;
import app.alarm.entity.ShiftConfigEntity;
import app.alarm.entity.MelnoBexEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;

import java.util.ArrayList;
import java.util.Date;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntityRowReader implements Function1 {

    // Selects which table is read in invoke
    public final int type;
    /**
     * Held as Object because its class depends on type: WorkRepository2, MelnoBexDaoImpl,
     * WorkDetailDaoImpl, WorkTypeDaoImpl, or an AbstractCollection for the default branch.
     */
    public final Object owner;

    /**
     * Argument order is the reverse of BackupStatusUpdater's: the type code comes first, then the
     * owner.
     */
    public EntityRowReader(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 3 return an ArrayList of entities, which is empty when the table has no rows;
        // the default case returns a String.
        switch (this.type) {
            case 0:
                WorkRepository2 melnoBexConfigDao = (WorkRepository2) this.owner;
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // SELECT * without ORDER BY, so the list follows whatever order SQLite returns and
                // callers cannot rely on it.
                androidx.sqlite.SQLiteStatement SQlite = sQLiteConnection.prepare("SELECT * FROM tb_shift_work_config");
                try {
                    // Indexes are looked up by name once, before the loop, so the table's column
                    // order does not matter; a missing column throws before any row is read, and
                    // the finally block still closes the statement.
                    int columnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "melnoBexId");
                    int columnIndexOrThrow2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "rules");
                    int columnIndexOrThrow3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "startDateLong");
                    int columnIndexOrThrow4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "endDateLong");
                    int columnIndexOrThrow5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "projectId");
                    int columnIndexOrThrow6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "refRemoteId");
                    int columnIndexOrThrow7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "id");
                    int columnIndexOrThrow8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "backup");
                    int columnIndexOrThrow9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "update_at");
                    int columnIndexOrThrow10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite, "create_at");
                    ArrayList arrayList = new ArrayList();
                    // step returns false after the last row, which ends the loop; each true result
                    // means the getters below read the current row.
                    while (SQlite.step()) {
                        long j = SQlite.getLong(columnIndexOrThrow);
                        String text = SQlite.getText(columnIndexOrThrow2);
                        // isNull is checked first because SQLite reads a NULL integer column as 0,
                        // which would convert to a real date instead of null.
                        Long valueOf = SQlite.isNull(columnIndexOrThrow3) ? null : Long.valueOf(SQlite.getLong(columnIndexOrThrow3));
                        DateTypeConverter dateTypeConverter = melnoBexConfigDao.dateConverter;
                        Date fromTimestamp = dateTypeConverter.fromTimestamp(valueOf);
                        // startDateLong is required: if conversion yields null, the whole read
                        // stops with IllegalStateException and no partial list is returned.
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // endDateLong follows the same non-null rule as the start date.
                        Date fromTimestamp2 = dateTypeConverter.fromTimestamp(SQlite.isNull(columnIndexOrThrow4) ? null : Long.valueOf(SQlite.getLong(columnIndexOrThrow4)));
                        if (fromTimestamp2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // The constructor takes melnoBexId, rules, start, end and projectId;
                        // refRemoteId, id, backup and the two timestamps are set afterwards
                        // through setters.
                        ShiftConfigEntity shiftConfigEntity = new ShiftConfigEntity(j, text, fromTimestamp, fromTimestamp2, SQlite.getLong(columnIndexOrThrow5));
                        shiftConfigEntity.setRefRemoteId(SQlite.getLong(columnIndexOrThrow6));
                        shiftConfigEntity.setId(SQlite.getLong(columnIndexOrThrow7));
                        // backup is read as a long and narrowed to int, which keeps only the low
                        // 32 bits, e.g. 4294967304 becomes 8.
                        shiftConfigEntity.setBackup((int) SQlite.getLong(columnIndexOrThrow8));
                        // update_at and create_at may be NULL; unlike the constructor dates, they
                        // are passed on without a non-null check.
                        shiftConfigEntity.setUpdateAt(dateTypeConverter.fromTimestamp(SQlite.isNull(columnIndexOrThrow9) ? null : Long.valueOf(SQlite.getLong(columnIndexOrThrow9))));
                        shiftConfigEntity.setCreateAt(dateTypeConverter.fromTimestamp(SQlite.isNull(columnIndexOrThrow10) ? null : Long.valueOf(SQlite.getLong(columnIndexOrThrow10))));
                        arrayList.add(shiftConfigEntity);
                    }
                    return arrayList;
                } finally {
                    SQlite.close();
                }
            case 1:
                MelnoBexDaoImpl melnoBexDao2 = (MelnoBexDaoImpl) this.owner;
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                // tb_shift_work rows become MelnoBexEntity objects; this table has no melnoBexId
                // column, unlike tb_shift_work_config.
                androidx.sqlite.SQLiteStatement SQlite2 = sQLiteConnection2.prepare("SELECT * FROM tb_shift_work");
                try {
                    int columnIndexOrThrow11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "rules");
                    int columnIndexOrThrow12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "workStartDateLong");
                    int columnIndexOrThrow13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "workEndDateLong");
                    int columnIndexOrThrow14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "ignoreWeekend");
                    int columnIndexOrThrow15 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "ignoreHoliday");
                    int columnIndexOrThrow16 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "baseDate");
                    int columnIndexOrThrow17 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "baseDateIndex");
                    int columnIndexOrThrow18 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "status");
                    int columnIndexOrThrow19 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "archivedDate");
                    int columnIndexOrThrow20 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "projectId");
                    int columnIndexOrThrow21 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "refRemoteId");
                    int columnIndexOrThrow22 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "id");
                    int columnIndexOrThrow23 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "backup");
                    int columnIndexOrThrow24 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "update_at");
                    int columnIndexOrThrow25 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite2, "create_at");
                    ArrayList arrayList2 = new ArrayList();
                    while (SQlite2.step()) {
                        String text2 = SQlite2.getText(columnIndexOrThrow11);
                        Long valueOf2 = SQlite2.isNull(columnIndexOrThrow12) ? null : Long.valueOf(SQlite2.getLong(columnIndexOrThrow12));
                        DateTypeConverter dateTypeConverter2 = melnoBexDao2.dateConverter;
                        Date fromTimestamp3 = dateTypeConverter2.fromTimestamp(valueOf2);
                        if (fromTimestamp3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date fromTimestamp4 = dateTypeConverter2.fromTimestamp(SQlite2.isNull(columnIndexOrThrow13) ? null : Long.valueOf(SQlite2.getLong(columnIndexOrThrow13)));
                        if (fromTimestamp4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // Booleans are stored as integers: 0 reads as false and any other value,
                        // e.g. 1 or 2, reads as true.
                        boolean ignoreWeekend = ((int) SQlite2.getLong(columnIndexOrThrow14)) != 0;
                        boolean ignoreHoliday = ((int) SQlite2.getLong(columnIndexOrThrow15)) != 0;
                        // baseDate is the third required date in this branch; a NULL there stops
                        // the read with IllegalStateException, as for the start and end dates.
                        Date baseDate = dateTypeConverter2.fromTimestamp(SQlite2.isNull(columnIndexOrThrow16) ? null : Long.valueOf(SQlite2.getLong(columnIndexOrThrow16)));
                        if (baseDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // archivedDate is read as a raw long and passed on without the date
                        // converter, so a NULL there arrives as 0; the constructor's argument
                        // order must match exactly, since most arguments are plain numbers the
                        // compiler cannot tell apart.
                        MelnoBexEntity melnoBexEntity = new MelnoBexEntity(text2, fromTimestamp3, fromTimestamp4, ignoreWeekend, ignoreHoliday, baseDate, (int) SQlite2.getLong(columnIndexOrThrow17), (int) SQlite2.getLong(columnIndexOrThrow18), SQlite2.getLong(columnIndexOrThrow19), SQlite2.getLong(columnIndexOrThrow20));
                        melnoBexEntity.setRefRemoteId(SQlite2.getLong(columnIndexOrThrow21));
                        melnoBexEntity.setId(SQlite2.getLong(columnIndexOrThrow22));
                        melnoBexEntity.setBackup((int) SQlite2.getLong(columnIndexOrThrow23));
                        melnoBexEntity.setUpdateAt(dateTypeConverter2.fromTimestamp(SQlite2.isNull(columnIndexOrThrow24) ? null : Long.valueOf(SQlite2.getLong(columnIndexOrThrow24))));
                        melnoBexEntity.setCreateAt(dateTypeConverter2.fromTimestamp(SQlite2.isNull(columnIndexOrThrow25) ? null : Long.valueOf(SQlite2.getLong(columnIndexOrThrow25))));
                        arrayList2.add(melnoBexEntity);
                    }
                    return arrayList2;
                } finally {
                    SQlite2.close();
                }
            case 2:
                WorkDetailDaoImpl workDetailDao = (WorkDetailDaoImpl) this.owner;
                androidx.sqlite.SQLiteConnection sQLiteConnection3 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                // Rows come back newest first by workDateLong, so list order matters in this
                // branch; both the workDate text and workDateLong are read.
                androidx.sqlite.SQLiteStatement SQlite3 = sQLiteConnection3.prepare("SELECT * FROM tb_work_details ORDER BY workDateLong DESC");
                try {
                    int columnIndexOrThrow26 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "workDate");
                    int columnIndexOrThrow27 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "workDateLong");
                    int columnIndexOrThrow28 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "workTypeId");
                    int columnIndexOrThrow29 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "workTimeType");
                    int columnIndexOrThrow30 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "workStartTime");
                    int columnIndexOrThrow31 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "workEndTime");
                    int columnIndexOrThrow32 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "hourSalary");
                    int columnIndexOrThrow33 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "melnoBexId");
                    int columnIndexOrThrow34 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "melnoBexDetailType");
                    int columnIndexOrThrow35 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "restDuration");
                    int columnIndexOrThrow36 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "projectId");
                    int columnIndexOrThrow37 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "refRemoteId");
                    int columnIndexOrThrow38 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "id");
                    int columnIndexOrThrow39 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "backup");
                    int columnIndexOrThrow40 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "update_at");
                    int columnIndexOrThrow41 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite3, "create_at");
                    ArrayList arrayList3 = new ArrayList();
                    while (SQlite3.step()) {
                        String text3 = SQlite3.getText(columnIndexOrThrow26);
                        // workDateLong is the only required date in this table, while workDate is
                        // kept as its raw text.
                        Long valueOf3 = SQlite3.isNull(columnIndexOrThrow27) ? null : Long.valueOf(SQlite3.getLong(columnIndexOrThrow27));
                        DateTypeConverter dateTypeConverter3 = workDetailDao.dateConverter;
                        Date fromTimestamp5 = dateTypeConverter3.fromTimestamp(valueOf3);
                        if (fromTimestamp5 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // hourSalary is read with getDouble, while the time, type and duration
                        // columns are narrowed from long to int and keep only their low 32 bits.
                        WorkDetailEntity workDetailEntity2 = new WorkDetailEntity(text3, fromTimestamp5, SQlite3.getLong(columnIndexOrThrow28), (int) SQlite3.getLong(columnIndexOrThrow29), (int) SQlite3.getLong(columnIndexOrThrow30), (int) SQlite3.getLong(columnIndexOrThrow31), SQlite3.getDouble(columnIndexOrThrow32), SQlite3.getLong(columnIndexOrThrow33), (int) SQlite3.getLong(columnIndexOrThrow34), (int) SQlite3.getLong(columnIndexOrThrow35), SQlite3.getLong(columnIndexOrThrow36));
                        workDetailEntity2.setRefRemoteId(SQlite3.getLong(columnIndexOrThrow37));
                        workDetailEntity2.setId(SQlite3.getLong(columnIndexOrThrow38));
                        workDetailEntity2.setBackup((int) SQlite3.getLong(columnIndexOrThrow39));
                        workDetailEntity2.setUpdateAt(dateTypeConverter3.fromTimestamp(SQlite3.isNull(columnIndexOrThrow40) ? null : Long.valueOf(SQlite3.getLong(columnIndexOrThrow40))));
                        workDetailEntity2.setCreateAt(dateTypeConverter3.fromTimestamp(SQlite3.isNull(columnIndexOrThrow41) ? null : Long.valueOf(SQlite3.getLong(columnIndexOrThrow41))));
                        arrayList3.add(workDetailEntity2);
                    }
                    return arrayList3;
                } finally {
                    SQlite3.close();
                }
            case 3:
                WorkTypeDaoImpl workTypeDao = (WorkTypeDaoImpl) this.owner;
                androidx.sqlite.SQLiteConnection sQLiteConnection4 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection4, "_connection");
                // tb_work_type has no required date columns, so rows are built without any
                // IllegalStateException check.
                androidx.sqlite.SQLiteStatement SQlite4 = sQLiteConnection4.prepare("SELECT * FROM tb_work_type");
                try {
                    int columnIndexOrThrow42 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "name");
                    int columnIndexOrThrow43 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "rType");
                    int columnIndexOrThrow44 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "color");
                    int columnIndexOrThrow45 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "workTimeType");
                    int columnIndexOrThrow46 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "workStartTime");
                    int columnIndexOrThrow47 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "workEndTime");
                    int columnIndexOrThrow48 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "hourSalary");
                    // The column is named order, an SQL keyword; lookup by name is unaffected
                    // because the query uses SELECT *.
                    int columnIndexOrThrow49 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "order");
                    int columnIndexOrThrow50 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "status");
                    int columnIndexOrThrow51 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "restDuration");
                    int columnIndexOrThrow52 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "refRemoteId");
                    int columnIndexOrThrow53 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "id");
                    int columnIndexOrThrow54 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "backup");
                    int columnIndexOrThrow55 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "update_at");
                    int columnIndexOrThrow56 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQlite4, "create_at");
                    ArrayList arrayList4 = new ArrayList();
                    while (SQlite4.step()) {
                        WorkTypeEntity workTypeEntity = new WorkTypeEntity(SQlite4.getText(columnIndexOrThrow42), (int) SQlite4.getLong(columnIndexOrThrow43), (int) SQlite4.getLong(columnIndexOrThrow44), (int) SQlite4.getLong(columnIndexOrThrow45), (int) SQlite4.getLong(columnIndexOrThrow46), (int) SQlite4.getLong(columnIndexOrThrow47), SQlite4.getDouble(columnIndexOrThrow48), (int) SQlite4.getLong(columnIndexOrThrow49), (int) SQlite4.getLong(columnIndexOrThrow50), (int) SQlite4.getLong(columnIndexOrThrow51));
                        workTypeEntity.setRefRemoteId(SQlite4.getLong(columnIndexOrThrow52));
                        workTypeEntity.setId(SQlite4.getLong(columnIndexOrThrow53));
                        workTypeEntity.setBackup((int) SQlite4.getLong(columnIndexOrThrow54));
                        // The converter is read from the owner on each use rather than held in a
                        // local as in the other branches; the result is the same.
                        workTypeEntity.setUpdateAt(workTypeDao.dateConverter.fromTimestamp(SQlite4.isNull(columnIndexOrThrow55) ? null : Long.valueOf(SQlite4.getLong(columnIndexOrThrow55))));
                        workTypeEntity.setCreateAt(workTypeDao.dateConverter.fromTimestamp(SQlite4.isNull(columnIndexOrThrow56) ? null : Long.valueOf(SQlite4.getLong(columnIndexOrThrow56))));
                        arrayList4.add(workTypeEntity);
                    }
                    return arrayList4;
                } finally {
                    SQlite4.close();
                }
            // Reached by any code other than 0 to 3, so the owner must then be an
            // AbstractCollection and the argument is one of its elements rather than a connection.
            default:
                AbstractCollection collectionHolder = (AbstractCollection) this.owner;
                // The identity check catches a collection that contains itself and returns a
                // marker instead of formatting it again, which would recurse without end; any
                // other element, null included, goes through String.valueOf, so null gives "null".
                return obj == collectionHolder ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
