/*
 * Runs a date-range SELECT on a Room SQLiteConnection and maps each row into a list of entities.
 * invoke is handed to DBUtil.performSuspending by a DAO. It casts owner to that DAO's type
 * according to kind and uses the DAO's dateConverter in both directions: to turn begin and end
 * into bound timestamps and to turn stored timestamps back into Date values. Every branch binds
 * the same three parameters in order (lower bound, upper bound, projectId), looks up columns by
 * name once, steps through the rows and closes the statement in a finally block. NoteDaoImpl
 * passes kind 1 and WorkNoteDaoImpl passes kind 0.
 */
package app.dao.query;

import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;
import app.alarm.entity.MelnoBexShadowEntity;
import app.alarm.entity.WorkDetailEntity;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

// Date-range query body shared by several DAOs; kind selects the DAO and its table.
public final class MonthNoteRangeQuery implements Function1 {
    /**
     * Picks the branch in invoke: 0 reads tb_month_note, 1 reads tb_note, 2 reads
     * tb_shift_work_shadow, and any other value reads tb_work_details. It must match the runtime
     * type of owner, or the cast at the top of the branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch; its dateConverter field does every
     * Date-to-timestamp conversion in both directions.
     */
    public final Object owner;
    /**
     * Inclusive bounds on workDateLong, bound only after conversion; if the converter returns null
     * for a bound, SQL NULL is bound and no row can match.
     */
    public final Date begin;
    public final Date end;
    /**
     * Bound as the third parameter; only rows whose projectId equals it exactly are returned.
     */
    public final long projectId;

    /**
     * Only stores its arguments; no query runs until invoke is called with a connection.
     */
    public MonthNoteRangeQuery(Object dao, Date begin, Date end, long projectId, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.begin = begin;
        this.end = end;
        this.projectId = projectId;
    }

    /**
     * Receives the connection that performSuspending supplies, builds the whole list before
     * returning, and closes its prepared statement on every path, including when a row fails to
     * map.
     */
    @Override
    public final Object invoke(Object connection) {
        // Reused only by the kind 0 branch to carry each of the two nullable timestamps into its
        // setter.
        Date date;
        // Each case returns from inside its own try block, so control never falls through into the
        // next case.
        switch (kind) {
            case 0: {
                WorkNoteDaoImpl repository = (WorkNoteDaoImpl) owner;
                SQLiteConnection _connection = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Both bounds are inclusive: if begin converts to 100 and end to 200, rows with
                // workDateLong 100, 150 and 200 all qualify, and 99 and 201 do not. There is no
                // ORDER BY, so rows come back in whatever order SQLite produces them.
                String _sql = "SELECT * FROM tb_month_note WHERE  workDateLong >=? AND workDateLong<= ? AND projectId =?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Parameters are 1-based. A null timestamp is bound as NULL, and a SQL
                    // comparison with NULL is never true, so a missing bound gives an empty list
                    // rather than an open-ended range.
                    int _argIndex = 1;
                    Long _tmp = repository.dateConverter.dateToTimestamp(begin);
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp);
                    }
                    _argIndex = 2;
                    Long _tmp_1 = repository.dateConverter.dateToTimestamp(end);
                    if (_tmp_1 == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp_1);
                    }
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, projectId);
                    // Column positions are resolved by name once per call, so the per-row loop
                    // reads by index and does not depend on the column order that SELECT *
                    // produces.
                    int _columnIndexOfWorkDate = SQLiteStatementUtil.getColumnIndex(_stmt, "workDate");
                    int _columnIndexOfWorkDateLong = SQLiteStatementUtil.getColumnIndex(_stmt, "workDateLong");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndex(_stmt, "content");
                    int _columnIndexOfProjectId = SQLiteStatementUtil.getColumnIndex(_stmt, "projectId");
                    int _columnIndexOfRefRemoteId = SQLiteStatementUtil.getColumnIndex(_stmt, "refRemoteId");
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfBackup = SQLiteStatementUtil.getColumnIndex(_stmt, "backup");
                    int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "update_at");
                    int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "create_at");
                    ArrayList<MonthNoteEntity> _result = new ArrayList<MonthNoteEntity>();
                    // step returns false once there are no more rows, so when nothing matches,
                    // _result stays an empty list rather than null.
                    while (_stmt.step()) {
                        // workDate text is read without an isNull check; content, by contrast,
                        // maps SQL NULL to a null String.
                        String _tmpWorkDate = _stmt.getText(_columnIndexOfWorkDate);
                        Date _tmpWorkDate_1 = repository.dateConverter.fromTimestamp(
                                _stmt.isNull(_columnIndexOfWorkDateLong) ? null : _stmt.getLong(_columnIndexOfWorkDateLong)
                        );
                        // workDateLong must yield a Date. A NULL there aborts the whole call with
                        // IllegalStateException and discards the rows already built, while the
                        // finally block still closes the statement.
                        if (_tmpWorkDate_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String _tmpContent = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                        long _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId);
                        // The constructor takes only the core columns; refRemoteId, id, backup and
                        // the two timestamps are filled in afterwards through setters.
                        MonthNoteEntity _item = new MonthNoteEntity(_tmpWorkDate, _tmpWorkDate_1, _tmpContent, _tmpProjectId);
                        _item.setRefRemoteId(_stmt.getLong(_columnIndexOfRefRemoteId));
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                        // backup is read as a long and narrowed with an int cast, which keeps only
                        // its low 32 bits.
                        _item.setBackup((int) _stmt.getLong(_columnIndexOfBackup));
                        // update_at and create_at are nullable: a NULL reaches the converter as
                        // null, and its result goes straight into the setter with no check.
                        date = repository.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfUpdateAt) ? null : _stmt.getLong(_columnIndexOfUpdateAt));
                        _item.setUpdateAt(date);
                        date = repository.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfCreateAt) ? null : _stmt.getLong(_columnIndexOfCreateAt));
                        _item.setCreateAt(date);
                        _result.add(_item);
                    }
                    // Returned from inside the try block; the finally block still runs and closes
                    // the statement before control leaves.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                NoteDaoImpl noteDao = (NoteDaoImpl) owner;
                SQLiteConnection _connection = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Same inclusive range and project filter as kind 0, but results come back with
                // the highest id first, for example ids 7, 5, 2.
                String _sql = "SELECT * FROM tb_note WHERE  workDateLong >=? AND workDateLong<= ? AND projectId =? ORDER BY id DESC";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    Long _tmp = noteDao.dateConverter.dateToTimestamp(begin);
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp);
                    }
                    _argIndex = 2;
                    Long _tmp_3 = noteDao.dateConverter.dateToTimestamp(end);
                    if (_tmp_3 == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp_3);
                    }
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, projectId);
                    int _columnIndexOfWorkDate = SQLiteStatementUtil.getColumnIndex(_stmt, "workDate");
                    int _columnIndexOfWorkDateLong = SQLiteStatementUtil.getColumnIndex(_stmt, "workDateLong");
                    int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndex(_stmt, "content");
                    int _columnIndexOfProjectId = SQLiteStatementUtil.getColumnIndex(_stmt, "projectId");
                    // tb_note has two extra columns, status and statusTime, which the kind 0
                    // branch does not read.
                    int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
                    int _columnIndexOfStatusTime = SQLiteStatementUtil.getColumnIndex(_stmt, "statusTime");
                    int _columnIndexOfRefRemoteId = SQLiteStatementUtil.getColumnIndex(_stmt, "refRemoteId");
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfBackup = SQLiteStatementUtil.getColumnIndex(_stmt, "backup");
                    int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "update_at");
                    int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "create_at");
                    ArrayList<NoteEntity> _result2 = new ArrayList<NoteEntity>();
                    while (_stmt.step()) {
                        Date date3;
                        String _tmpWorkDate = _stmt.getText(_columnIndexOfWorkDate);
                        Date _tmpWorkDate_2 = noteDao.dateConverter.fromTimestamp(
                                _stmt.isNull(_columnIndexOfWorkDateLong) ? null : _stmt.getLong(_columnIndexOfWorkDateLong)
                        );
                        if (_tmpWorkDate_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String _tmpContent = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                        long _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId);
                        // status is narrowed to int in the same way as backup; statusTime stays a
                        // long.
                        int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                        long _tmpStatusTime = _stmt.getLong(_columnIndexOfStatusTime);
                        // The six-argument NoteEntity constructor takes status and statusTime on
                        // top of the four values that MonthNoteEntity receives.
                        NoteEntity _item = new NoteEntity(_tmpWorkDate, _tmpWorkDate_2, _tmpContent, _tmpProjectId, _tmpStatus, _tmpStatusTime);
                        _item.setRefRemoteId(_stmt.getLong(_columnIndexOfRefRemoteId));
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                        _item.setBackup((int) _stmt.getLong(_columnIndexOfBackup));
                        date3 = noteDao.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfUpdateAt) ? null : _stmt.getLong(_columnIndexOfUpdateAt));
                        _item.setUpdateAt(date3);
                        date3 = noteDao.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfCreateAt) ? null : _stmt.getLong(_columnIndexOfCreateAt));
                        _item.setCreateAt(date3);
                        _result2.add(_item);
                    }
                    return _result2;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                // Cast to WorkRecordRepository; its dateConverter plays the same role here as in
                // the other branches.
                WorkRecordRepository melnoBexDao3 = (WorkRecordRepository) owner;
                SQLiteConnection _connection = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Filters on the same three parameters and has no ORDER BY.
                String _sql = "SELECT * FROM tb_shift_work_shadow WHERE  workDateLong >=? AND workDateLong<= ? AND projectId=?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    Long _tmp = melnoBexDao3.dateConverter.dateToTimestamp(begin);
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp);
                    }
                    _argIndex = 2;
                    Long _tmp_5 = melnoBexDao3.dateConverter.dateToTimestamp(end);
                    if (_tmp_5 == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp_5);
                    }
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, projectId);
                    // This branch reads no content or refRemoteId column, so refRemoteId is never
                    // set on these entities.
                    int _columnIndexOfMelnoBexId = SQLiteStatementUtil.getColumnIndex(_stmt, "melnoBexId");
                    int _columnIndexOfWorkDate = SQLiteStatementUtil.getColumnIndex(_stmt, "workDate");
                    int _columnIndexOfWorkDateLong = SQLiteStatementUtil.getColumnIndex(_stmt, "workDateLong");
                    int _columnIndexOfWorkTypeId = SQLiteStatementUtil.getColumnIndex(_stmt, "workTypeId");
                    int _columnIndexOfProjectId = SQLiteStatementUtil.getColumnIndex(_stmt, "projectId");
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfBackup = SQLiteStatementUtil.getColumnIndex(_stmt, "backup");
                    int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "update_at");
                    int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "create_at");
                    ArrayList<MelnoBexShadowEntity> _result3 = new ArrayList<MelnoBexShadowEntity>();
                    while (_stmt.step()) {
                        // melnoBexId and workTypeId are read with getLong and no isNull check,
                        // then passed to the constructor as longs.
                        long _tmpMelnoBexId = _stmt.getLong(_columnIndexOfMelnoBexId);
                        String _tmpWorkDate = _stmt.getText(_columnIndexOfWorkDate);
                        Date _tmpWorkDate_3 = melnoBexDao3.dateConverter.fromTimestamp(
                                _stmt.isNull(_columnIndexOfWorkDateLong) ? null : _stmt.getLong(_columnIndexOfWorkDateLong)
                        );
                        if (_tmpWorkDate_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        long _tmpWorkTypeId = _stmt.getLong(_columnIndexOfWorkTypeId);
                        long _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId);
                        MelnoBexShadowEntity _item = new MelnoBexShadowEntity(_tmpMelnoBexId, _tmpWorkDate, _tmpWorkDate_3, _tmpWorkTypeId, _tmpProjectId);
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                        _item.setBackup((int) _stmt.getLong(_columnIndexOfBackup));
                        Date date4 = melnoBexDao3.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfUpdateAt) ? null : _stmt.getLong(_columnIndexOfUpdateAt));
                        _item.setUpdateAt(date4);
                        date4 = melnoBexDao3.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfCreateAt) ? null : _stmt.getLong(_columnIndexOfCreateAt));
                        _item.setCreateAt(date4);
                        _result3.add(_item);
                    }
                    return _result3;
                } finally {
                    _stmt.close();
                }
            }
            // Any kind other than 0, 1 or 2 lands here, so owner must then be a WorkDetailDaoImpl.
            default: {
                WorkDetailDaoImpl workDetailDao = (WorkDetailDaoImpl) owner;
                SQLiteConnection _connection = (SQLiteConnection) connection;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Only rows whose melnoBexId is 0 are returned; the melnoBexId column is still
                // read per row and will always be 0 in results.
                String _sql = "SELECT * FROM tb_work_details WHERE  workDateLong >=? AND workDateLong<= ? AND melnoBexId = 0 AND projectId =?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    Long _tmp = workDetailDao.dateConverter.dateToTimestamp(begin);
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp);
                    }
                    _argIndex = 2;
                    Long _tmp_7 = workDetailDao.dateConverter.dateToTimestamp(end);
                    if (_tmp_7 == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _tmp_7);
                    }
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, projectId);
                    // Sixteen columns are looked up, and the row mapping below reads every one of
                    // them.
                    int _columnIndexOfWorkDate = SQLiteStatementUtil.getColumnIndex(_stmt, "workDate");
                    int _columnIndexOfWorkDateLong = SQLiteStatementUtil.getColumnIndex(_stmt, "workDateLong");
                    int _columnIndexOfWorkTypeId = SQLiteStatementUtil.getColumnIndex(_stmt, "workTypeId");
                    int _columnIndexOfWorkTimeType = SQLiteStatementUtil.getColumnIndex(_stmt, "workTimeType");
                    int _columnIndexOfWorkStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "workStartTime");
                    int _columnIndexOfWorkEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "workEndTime");
                    int _columnIndexOfHourSalary = SQLiteStatementUtil.getColumnIndex(_stmt, "hourSalary");
                    int _columnIndexOfMelnoBexId = SQLiteStatementUtil.getColumnIndex(_stmt, "melnoBexId");
                    int _columnIndexOfMelnoBexDetailType = SQLiteStatementUtil.getColumnIndex(_stmt, "melnoBexDetailType");
                    int _columnIndexOfRestDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "restDuration");
                    int _columnIndexOfProjectId = SQLiteStatementUtil.getColumnIndex(_stmt, "projectId");
                    int _columnIndexOfRefRemoteId = SQLiteStatementUtil.getColumnIndex(_stmt, "refRemoteId");
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfBackup = SQLiteStatementUtil.getColumnIndex(_stmt, "backup");
                    int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "update_at");
                    int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndex(_stmt, "create_at");
                    ArrayList<WorkDetailEntity> _result4 = new ArrayList<WorkDetailEntity>();
                    while (_stmt.step()) {
                        Date date5;
                        String _tmpWorkDate = _stmt.getText(_columnIndexOfWorkDate);
                        Date _tmpWorkDate_4 = workDetailDao.dateConverter.fromTimestamp(
                                _stmt.isNull(_columnIndexOfWorkDateLong) ? null : _stmt.getLong(_columnIndexOfWorkDateLong)
                        );
                        if (_tmpWorkDate_4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        long _tmpWorkTypeId = _stmt.getLong(_columnIndexOfWorkTypeId);
                        // workTimeType, workStartTime, workEndTime, melnoBexDetailType and
                        // restDuration are read as integers and narrowed to int; hourSalary is
                        // read as a double.
                        int _tmpWorkTimeType = (int) _stmt.getLong(_columnIndexOfWorkTimeType);
                        int _tmpWorkStartTime = (int) _stmt.getLong(_columnIndexOfWorkStartTime);
                        int _tmpWorkEndTime = (int) _stmt.getLong(_columnIndexOfWorkEndTime);
                        double _tmpHourSalary = _stmt.getDouble(_columnIndexOfHourSalary);
                        long _tmpMelnoBexId = _stmt.getLong(_columnIndexOfMelnoBexId);
                        int _tmpMelnoBexDetailType = (int) _stmt.getLong(_columnIndexOfMelnoBexDetailType);
                        int _tmpRestDuration = (int) _stmt.getLong(_columnIndexOfRestDuration);
                        long _tmpProjectId = _stmt.getLong(_columnIndexOfProjectId);
                        // The eleven constructor arguments follow column order; the remaining
                        // fields are set through setters, as in the other branches.
                        WorkDetailEntity _item = new WorkDetailEntity(_tmpWorkDate, _tmpWorkDate_4, _tmpWorkTypeId, _tmpWorkTimeType, _tmpWorkStartTime, _tmpWorkEndTime, _tmpHourSalary, _tmpMelnoBexId, _tmpMelnoBexDetailType, _tmpRestDuration, _tmpProjectId);
                        _item.setRefRemoteId(_stmt.getLong(_columnIndexOfRefRemoteId));
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                        _item.setBackup((int) _stmt.getLong(_columnIndexOfBackup));
                        date5 = workDetailDao.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfUpdateAt) ? null : _stmt.getLong(_columnIndexOfUpdateAt));
                        _item.setUpdateAt(date5);
                        date5 = workDetailDao.dateConverter.fromTimestamp(_stmt.isNull(_columnIndexOfCreateAt) ? null : _stmt.getLong(_columnIndexOfCreateAt));
                        _item.setCreateAt(date5);
                        _result4.add(_item);
                    }
                    // As in the other branches, the list holds entities in the order the rows were
                    // stepped.
                    return _result4;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
