/*
 * Writes one row update to whichever of eight tables the type code picks, as a function a caller
 * applies to an open SQLite connection. The constructor captures the owning DAO, the update time,
 * the remote reference and the row id. invoke casts the owner to the DAO class for that type and
 * prepares an UPDATE that sets backup to 8 and fills update_at and refRemoteId for the given id.
 * It runs the statement once and returns the changed-row count. The owner's class must match the
 * type, or the cast throws ClassCastException before any SQL runs.
 */
package app.dao.query;

import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackupStatusUpdater implements Function1 {

    // Selects which table is updated in invoke
    public final int type;
    /**
     * DAO whose dateConverter turns updateAt into the stored long; its class is fixed by type,
     * e.g. AlarmClockDaoImpl for 0 and WorkTypeDaoImpl for any code outside 0 to 6.
     */
    public final Object owner;
    /**
     * Written to update_at; when the converter yields null the column is set to SQL NULL rather
     * than left unchanged.
     */
    public final Date updateAt;
    /**
     * Bound as the second parameter straight into refRemoteId, with no conversion.
     */
    public final long refRemoteId;
    /**
     * Primary key matched by the WHERE clause; if no row has it, the update still runs and the
     * result is 0.
     */
    public final long id;

    /**
     * Parameter order differs from field order: obj is owner, date is updateAt, j is refRemoteId,
     * j2 is id, and i, which comes last, is type.
     */
    public BackupStatusUpdater(Object obj, Date date, long j, long j2, int i) {
        this.type = i;
        this.owner = obj;
        this.updateAt = date;
        this.refRemoteId = j;
        this.id = j2;
    }

    // Returns the number of rows changed by the update
    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 6 each name one table, and every other value, such as 7 or -1, falls to
        // default and updates tb_work_type; all branches share the same steps and differ only in
        // owner class and table name.
        switch (this.type) {
            case 0:
                AlarmClockDaoImpl alarmClockDao = (AlarmClockDaoImpl) this.owner;
                Date date = this.updateAt;
                long j = this.refRemoteId;
                long j2 = this.id;
                // The argument must be an androidx SQLiteConnection; the cast throws for any other
                // type, and checkNotNullParameter throws for null.
                androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Placeholders are numbered from 1 in the order they appear (update_at, then
                // refRemoteId, then id), which fixes the bind indexes used below.
                androidx.sqlite.SQLiteStatement SQlite = sQLiteConnection.prepare("UPDATE tb_alarm_clock SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    // The Date becomes a nullable Long through the owner's converter, so the
                    // stored value uses the same encoding that DAO reads back.
                    Long dateToTimestamp = alarmClockDao.dateConverter.dateToTimestamp(date);
                    if (dateToTimestamp == null) {
                        SQlite.bindNull(1);
                    } else {
                        SQlite.bindLong(1, dateToTimestamp.longValue());
                    }
                    SQlite.bindLong(2, j);
                    SQlite.bindLong(3, j2);
                    // A single step runs the UPDATE; it yields no result rows, so its return value
                    // is ignored.
                    SQlite.step();
                    // The count comes from the connection, not the statement, so it must be read
                    // on the same connection right after step and before any other statement; e.g.
                    // a matching id gives 1 and an unknown id gives 0.
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection);
                } finally {
                    // Runs after the return value is computed and also when binding or step
                    // throws, so the prepared statement is released on every path.
                    SQlite.close();
                }
            case 1:
                WorkNoteDaoImpl monthNoteDao = (WorkNoteDaoImpl) this.owner;
                Date date2 = this.updateAt;
                long j3 = this.refRemoteId;
                long j4 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                androidx.sqlite.SQLiteStatement SQlite2 = sQLiteConnection2.prepare("UPDATE tb_month_note SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    Long dateToTimestamp2 = monthNoteDao.dateConverter.dateToTimestamp(date2);
                    if (dateToTimestamp2 == null) {
                        SQlite2.bindNull(1);
                    } else {
                        SQlite2.bindLong(1, dateToTimestamp2.longValue());
                    }
                    SQlite2.bindLong(2, j3);
                    SQlite2.bindLong(3, j4);
                    SQlite2.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection2);
                } finally {
                    SQlite2.close();
                }
            case 2:
                NoteDaoImpl noteDao = (NoteDaoImpl) this.owner;
                Date date3 = this.updateAt;
                long j5 = this.refRemoteId;
                long j6 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection3 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                androidx.sqlite.SQLiteStatement SQlite3 = sQLiteConnection3.prepare("UPDATE tb_note SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    Long dateToTimestamp3 = noteDao.dateConverter.dateToTimestamp(date3);
                    if (dateToTimestamp3 == null) {
                        SQlite3.bindNull(1);
                    } else {
                        SQlite3.bindLong(1, dateToTimestamp3.longValue());
                    }
                    SQlite3.bindLong(2, j5);
                    SQlite3.bindLong(3, j6);
                    SQlite3.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection3);
                } finally {
                    SQlite3.close();
                }
            case 3:
                ProjectDaoImpl projectDao = (ProjectDaoImpl) this.owner;
                Date date4 = this.updateAt;
                long j7 = this.refRemoteId;
                long j8 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection4 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection4, "_connection");
                // Differs from the other branches' SQL only in the spacing before WHERE, which
                // does not change the statement.
                androidx.sqlite.SQLiteStatement SQlite4 = sQLiteConnection4.prepare("UPDATE tb_project SET backup = 8, update_at = ?,refRemoteId = ? WHERE id =?");
                try {
                    Long dateToTimestamp4 = projectDao.dateConverter.dateToTimestamp(date4);
                    if (dateToTimestamp4 == null) {
                        SQlite4.bindNull(1);
                    } else {
                        SQlite4.bindLong(1, dateToTimestamp4.longValue());
                    }
                    SQlite4.bindLong(2, j7);
                    SQlite4.bindLong(3, j8);
                    SQlite4.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection4);
                } finally {
                    SQlite4.close();
                }
            case 4:
                // Type 4 takes WorkRepository2 as its owner and writes tb_shift_work_config.
                WorkRepository2 melnoBexConfigDao = (WorkRepository2) this.owner;
                Date date5 = this.updateAt;
                long j9 = this.refRemoteId;
                long j10 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection5 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection5, "_connection");
                androidx.sqlite.SQLiteStatement SQlite5 = sQLiteConnection5.prepare("UPDATE tb_shift_work_config SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    Long dateToTimestamp5 = melnoBexConfigDao.dateConverter.dateToTimestamp(date5);
                    if (dateToTimestamp5 == null) {
                        SQlite5.bindNull(1);
                    } else {
                        SQlite5.bindLong(1, dateToTimestamp5.longValue());
                    }
                    SQlite5.bindLong(2, j9);
                    SQlite5.bindLong(3, j10);
                    SQlite5.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection5);
                } finally {
                    SQlite5.close();
                }
            case 5:
                // Type 5 writes tb_shift_work, a different table from type 4's
                // tb_shift_work_config.
                MelnoBexDaoImpl melnoBexDao2 = (MelnoBexDaoImpl) this.owner;
                Date date6 = this.updateAt;
                long j11 = this.refRemoteId;
                long j12 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection6 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection6, "_connection");
                androidx.sqlite.SQLiteStatement SQlite6 = sQLiteConnection6.prepare("UPDATE tb_shift_work SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    Long dateToTimestamp6 = melnoBexDao2.dateConverter.dateToTimestamp(date6);
                    if (dateToTimestamp6 == null) {
                        SQlite6.bindNull(1);
                    } else {
                        SQlite6.bindLong(1, dateToTimestamp6.longValue());
                    }
                    SQlite6.bindLong(2, j11);
                    SQlite6.bindLong(3, j12);
                    SQlite6.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection6);
                } finally {
                    SQlite6.close();
                }
            case 6:
                WorkDetailDaoImpl workDetailDao = (WorkDetailDaoImpl) this.owner;
                Date date7 = this.updateAt;
                long j13 = this.refRemoteId;
                long j14 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection7 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection7, "_connection");
                androidx.sqlite.SQLiteStatement SQlite7 = sQLiteConnection7.prepare("UPDATE tb_work_details SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    Long dateToTimestamp7 = workDetailDao.dateConverter.dateToTimestamp(date7);
                    if (dateToTimestamp7 == null) {
                        SQlite7.bindNull(1);
                    } else {
                        SQlite7.bindLong(1, dateToTimestamp7.longValue());
                    }
                    SQlite7.bindLong(2, j13);
                    SQlite7.bindLong(3, j14);
                    SQlite7.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection7);
                } finally {
                    SQlite7.close();
                }
            // Reached by any code other than 0 to 6, so an out-of-range type updates tb_work_type
            // instead of failing.
            default:
                WorkTypeDaoImpl workTypeDao = (WorkTypeDaoImpl) this.owner;
                Date date8 = this.updateAt;
                long j15 = this.refRemoteId;
                long j16 = this.id;
                androidx.sqlite.SQLiteConnection sQLiteConnection8 = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection8, "_connection");
                androidx.sqlite.SQLiteStatement SQlite8 = sQLiteConnection8.prepare("UPDATE tb_work_type SET backup = 8, update_at = ?,refRemoteId = ?  WHERE id =?");
                try {
                    Long dateToTimestamp8 = workTypeDao.dateConverter.dateToTimestamp(date8);
                    if (dateToTimestamp8 == null) {
                        SQlite8.bindNull(1);
                    } else {
                        SQlite8.bindLong(1, dateToTimestamp8.longValue());
                    }
                    SQlite8.bindLong(2, j15);
                    SQlite8.bindLong(3, j16);
                    SQlite8.step();
                    return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection8);
                } finally {
                    SQlite8.close();
                }
        }
    }
}
