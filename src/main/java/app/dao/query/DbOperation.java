/*
 * Runs one of four fixed SQL operations on a SQLite connection that is passed in, packaged as a
 * Kotlin Function1 so it can be handed wherever a function of a connection is expected. The
 * constructor fixes the operation code, a DAO object and the bind values. invoke casts the DAO to
 * the type its branch needs and converts Date values to stored timestamps with that DAO's date
 * converter. It then prepares the statement, binds parameters, steps it and closes it. The two
 * updates and the delete return AppUtils.changesCount for the connection, while the default branch
 * returns a list of WorkDetailEntity rows. invoke reads only final fields, so one instance can be
 * invoked repeatedly with the same bindings.
 */
package app.dao.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alarm.entity.WorkDetailEntity;
import app.util3.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All four operations share these fields, and the type held in extra depends on the constructor
 * used. The constructor must therefore suit the opcode, or a cast inside invoke throws
 * ClassCastException.
 */
public final  class DbOperation implements Function1<SQLiteConnection, Object> {
    /**
     * Cast inside invoke to WorkDatabaseDao, ProjectDaoImpl, WorkRecordRepository or
     * WorkDetailDaoImpl according to opcode; only its __dateTypeConverter is used.
     */
    public final Object dao;
    /**
     * Bound as update_at by the updates and as the inclusive lower workDateLong bound by the
     * delete and the query, after conversion through the DAO's date converter.
     */
    public final Date startDate;
    /**
     * Written to the refRemoteId column by both updates and compared with melnoBexId by the query.
     */
    public final long refRemoteId;
    /**
     * Matched against the id column by both updates and against projectId by the query.
     */
    public final long recordId;
    // Remote string for the update operations (0, 1), end date for the range operations (2, default).
    public final Object extra;

    // Selects the statement run by invoke: 0 attachment update, 1 project update,
    // 2 shift work shadow delete, anything else work details query.
    public final int opcode;

    /**
     * Form for opcodes 0 and 1, where extra is bound as text. The other branches cast extra to
     * Date, which fails for a non-null String.
     */
    public DbOperation(Object dao, Date startDate, long refRemoteId, String extra, long recordId, int n) {
        this.opcode = n;
        this.dao = dao;
        this.startDate = startDate;
        this.refRemoteId = refRemoteId;
        this.extra = extra;
        this.recordId = recordId;
    }

    /**
     * Form for the range operations, where extra holds the inclusive upper date. Opcodes 0 and 1
     * would fail casting a non-null endDate to String.
     */
    public DbOperation(Object dao, Date startDate, Date endDate, long refRemoteId, long recordId, int n) {
        this.opcode = n;
        this.dao = dao;
        this.startDate = startDate;
        this.extra = endDate;
        this.refRemoteId = refRemoteId;
        this.recordId = recordId;
    }

    /**
     * Each branch copies the fields it needs into locals and closes its statement in a finally
     * block. The statement is therefore released even when binding, stepping or reading a row
     * throws.
     */
    @Override
    public Object invoke(SQLiteConnection connection) {
        switch (opcode) {
            case 0: {
                WorkDatabaseDao tb = (WorkDatabaseDao) dao;
                Date startDate = this.startDate;
                long refRemoteId = this.refRemoteId;
                long recordId = this.recordId;
                String extra = (String) this.extra;

                SQLiteConnection _connection = connection;
                // Fails fast on a null connection, before any statement is prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Parameters bind by 1-based position in placeholder order: update_at,
                // refRemoteId, remote, then id. The backup value 8 is written literally in the SQL
                // and is not bound.
                SQLiteStatement _stmt = _connection.prepare("UPDATE tb_attachment SET backup = 8, update_at = ?,refRemoteId = ?, remote =?  WHERE id =?");

                try {
                    // A null result from the converter stores NULL in update_at instead of a
                    // timestamp.
                    Long _tmp = tb.__dateTypeConverter.dateToTimestamp(startDate);
                    if (_tmp == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindLong(1, _tmp);
                    }

                    _stmt.bindLong(2, refRemoteId);

                    if (extra == null) {
                        _stmt.bindNull(3);
                    } else {
                        _stmt.bindText(3, extra);
                    }
                    _stmt.bindLong(4, recordId);

                    // For an UPDATE a single step executes the statement; its boolean result
                    // carries no row and is ignored.
                    _stmt.step();
                    return AppUtils.changesCount(_connection);
                } finally {
                    _stmt.close();
                }
            }
            case 1: {

                ProjectDaoImpl tb = (ProjectDaoImpl) dao;
                Date startDate = this.startDate;
                long refRemoteId = this.refRemoteId;
                long recordId = this.recordId;
                String extra = (String) this.extra;

                SQLiteConnection _connection = connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Same binding order as the attachment update, but extra goes to ref_id instead of
                // remote, and the matched row is in tb_project.
                SQLiteStatement _stmt = _connection.prepare("UPDATE tb_project SET backup = 8, update_at = ?,refRemoteId = ?,ref_id = ?  WHERE id =?");

                try {
                    Long _tmp = tb.__dateTypeConverter.dateToTimestamp(startDate);
                    if (_tmp == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindLong(1, _tmp);
                    }

                    _stmt.bindLong(2, refRemoteId);

                    if (extra == null) {
                        _stmt.bindNull(3);
                    } else {
                        _stmt.bindText(3, extra);
                    }

                    _stmt.bindLong(4, recordId);

                    _stmt.step();
                    return AppUtils.changesCount(_connection);
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                WorkRecordRepository tb = (WorkRecordRepository) dao;
                Date startDate = this.startDate;
                Date endDate = (Date) extra;
                long refRemoteId = this.refRemoteId;
                long recordId = this.recordId;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Both range ends are inclusive. If the dates convert to 1000 and 2000, rows with
                // workDateLong 1000, 1500 or 2000 are deleted and 2001 is kept. If either date
                // converts to null, comparing with NULL is never true in SQL, so nothing is
                // deleted.
                SQLiteStatement _stmt = connection.prepare("DELETE FROM tb_shift_work_shadow WHERE  workDateLong >=? AND workDateLong<= ? AND melnoBexId =? AND workTypeId =?");
                try {
                    Long _tmp = tb.__dateTypeConverter.dateToTimestamp(startDate);
                    if (_tmp == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindLong(1, _tmp);
                    }
                    Long _tmp_1 = tb.__dateTypeConverter.dateToTimestamp(endDate);
                    if (_tmp_1 == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindLong(2, _tmp_1);
                    }
                    // refRemoteId fills melnoBexId and recordId fills workTypeId.
                    _stmt.bindLong(3, refRemoteId);
                    _stmt.bindLong(4, recordId);
                    // One step runs the DELETE; as in the updates, its result is ignored.
                    _stmt.step();
                    return AppUtils.changesCount(connection);
                } finally {
                    _stmt.close();
                }
            }
            default: {

        // Unlike the other branches, this one reads rows and builds entities instead of returning
        // a change count.
        WorkDetailDaoImpl tb = (WorkDetailDaoImpl) dao;
        Date startDate = this.startDate;
        Date endDate = (Date) this.extra;
        long refRemoteId = this.refRemoteId;
        long recordId = this.recordId;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // SELECT * returns every column, so positions are looked up by name below rather than
        // assumed. The fourth parameter is compared with projectId here, not with workTypeId as in
        // the delete.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM tb_work_details WHERE  workDateLong >=? AND workDateLong<= ? AND melnoBexId =? AND projectId=?");
        try {
            Long _tmp = tb.__dateTypeConverter.dateToTimestamp(startDate);
            if (_tmp == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _tmp);
            }
            Long _tmp_1 = tb.__dateTypeConverter.dateToTimestamp(endDate);
            if (_tmp_1 == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindLong(2, _tmp_1);
            }
            _stmt.bindLong(3, refRemoteId);
            _stmt.bindLong(4, recordId);
            // Resolved once before the loop. getColumnIndexOrThrow throws if the result lacks any
            // of these names, so that failure happens before any row is read.
            int _columnIndexOfWorkDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workDate");
            int _columnIndexOfLongDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workDateLong");
            int _columnIndexOfWorkTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workTypeId");
            int _columnIndexOfWorkTimeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workTimeType");
            int _columnIndexOfWorkStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartTime");
            int _columnIndexOfWorkEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workEndTime");
            int _columnIndexOfHourSalary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourSalary");
            int _columnIndexOfMelnoBexId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "melnoBexId");
            int _columnIndexOfMelnoBexDetailType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "melnoBexDetailType");
            int _columnIndexOfRestDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "restDuration");
            int _columnIndexOfProjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectId");
            int _columnIndexOfRefRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refRemoteId");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup");
            int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
            int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
            List<WorkDetailEntity> _result = new ArrayList<>();
            // Each true step yields one row; an empty range returns an empty list, never null.
            while (_stmt.step()) {
                final String _tmpWorkDate;
                _tmpWorkDate = _stmt.getText(_columnIndexOfWorkDate);
                final Date _tmpWorkDate_1;
                final Long _tmp_2;
                // The raw column may be NULL, so it is read as a boxed Long and passed to the
                // converter either way.
                if (_stmt.isNull(_columnIndexOfLongDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfLongDate);
                }
                final Date _tmp_3 = tb.__dateTypeConverter.fromTimestamp(_tmp_2);
                // The converted work date must be non-null. One row that converts to null aborts
                // the whole query with this exception, and no partial list is returned.
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpWorkDate_1 = _tmp_3;
                }
                final long _tmpWorkTypeId;
                _tmpWorkTypeId = _stmt.getLong(_columnIndexOfWorkTypeId);
                final int _tmpWorkTimeType;
                // Integer columns are read as long and narrowed by cast, which keeps only the low
                // 32 bits of larger stored values.
                _tmpWorkTimeType = (int) (_stmt.getLong(_columnIndexOfWorkTimeType));
                final int _tmpWorkStartTime;
                _tmpWorkStartTime = (int) (_stmt.getLong(_columnIndexOfWorkStartTime));
                final int _tmpWorkEndTime;
                _tmpWorkEndTime = (int) (_stmt.getLong(_columnIndexOfWorkEndTime));
                final double _tmpHourSalary;
                _tmpHourSalary = _stmt.getDouble(_columnIndexOfHourSalary);
                final long _tmpMelnoBexId;
                _tmpMelnoBexId = _stmt.getLong(_columnIndexOfMelnoBexId);
                final int _tmpMelnoBexDetailType;
                _tmpMelnoBexDetailType = (int) (_stmt.getLong(_columnIndexOfMelnoBexDetailType));
                final int _tmpRestDuration;
                _tmpRestDuration = (int) (_stmt.getLong(_columnIndexOfRestDuration));
                final long _tmpProjectId;
                _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId);
                final WorkDetailEntity _item;
                // The constructor takes the eleven descriptive columns. refRemoteId, id, backup
                // and both timestamps are set through setters afterwards.
                _item = new WorkDetailEntity(_tmpWorkDate,_tmpWorkDate_1,_tmpWorkTypeId,_tmpWorkTimeType,_tmpWorkStartTime,_tmpWorkEndTime,_tmpHourSalary,_tmpMelnoBexId,_tmpMelnoBexDetailType,_tmpRestDuration,_tmpProjectId);
                final long _tmpRefRemoteId;
                _tmpRefRemoteId = _stmt.getLong(_columnIndexOfRefRemoteId);
                _item.setRefRemoteId(_tmpRefRemoteId);
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                final int _tmpBackup;
                _tmpBackup = (int) (_stmt.getLong(_columnIndexOfBackup));
                _item.setBackup(_tmpBackup);
                final Date _tmpUpdateAt;
                final Long _tmp_4;
                // Unlike workDateLong, whatever the converter returns here, including null, is
                // stored without a check, so updateAt and createAt may be null.
                if (_stmt.isNull(_columnIndexOfUpdateAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfUpdateAt);
                }
                _tmpUpdateAt = tb.__dateTypeConverter.fromTimestamp(_tmp_4);
                _item.setUpdateAt(_tmpUpdateAt);
                final Date _tmpCreateAt;
                final Long _tmp_5;
                if (_stmt.isNull(_columnIndexOfCreateAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getLong(_columnIndexOfCreateAt);
                }
                _tmpCreateAt = tb.__dateTypeConverter.fromTimestamp(_tmp_5);
                _item.setCreateAt(_tmpCreateAt);
                _result.add(_item);
            }
            // Returned after the loop ends; the finally block still closes the statement first.
            return _result;
        } finally {
            _stmt.close();
        }
            }
        }

    }
}
