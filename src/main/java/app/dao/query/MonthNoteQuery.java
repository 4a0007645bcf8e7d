/*
 * Reads tb_month_note on a given connection, with queryType choosing how the single long id is
 * used. Code 0 matches it against refRemoteId, code 1 against the row id, and any other value
 * treats it as a projectId and returns the earliest and latest workDateLong as a DateRange. The
 * two note lookups map at most one row to MonthNoteEntity and return null when none matches. They
 * throw IllegalStateException when the row's workDateLong converts to a null Date. All timestamps
 * go through the owning WorkNoteDaoImpl's DateTypeConverter, and every branch closes its statement
 * in finally.
 */
package app.dao.query;

import app.model.DateRange;
import com.melnolia.pbzs.dao.DateTypeConverter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alarm.entity.MonthNoteEntity;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class MonthNoteQuery implements Function1 {
    public final int queryType;
    /**
     * Its meaning depends on queryType: a refRemoteId for 0, a row id for 1, a projectId
     * otherwise. It is always bound as the query's single parameter.
     */
    public final long id;
    public final WorkNoteDaoImpl workNoteDao;

    public MonthNoteQuery(long id, WorkNoteDaoImpl workNoteDaoImpl, int queryType) {
        this.queryType = queryType;
        this.id = id;
        this.workNoteDao = workNoteDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                long refRemoteId = this.id;
                WorkNoteDaoImpl workNoteDaoImpl = this.workNoteDao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // There is no ORDER BY and only one step. If several notes share a refRemoteId,
                // the row SQLite yields first is the one returned.
                SQLiteStatement statement = connection.prepare("SELECT * FROM tb_month_note WHERE refRemoteId =?");
                try {
                    statement.bindLong(1, refRemoteId);
                    int workDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDate");
                    int workDateLongIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDateLong");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int projectIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                    int refRemoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int backupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
                    int updateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                    int createAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                    MonthNoteEntity monthNoteEntity = null;
                    if (statement.step()) {
                        // workDate goes straight to getText; content below is the text column
                        // checked for NULL first.
                        String workDate = statement.getText(workDateIndex);
                        Long workDateLong;
                        // workDateLong is boxed so a SQL NULL stays null instead of becoming 0
                        // through getLong.
                        if (statement.isNull(workDateLongIndex)) {
                            workDateLong = null;
                        } else {
                            workDateLong = Long.valueOf(statement.getLong(workDateLongIndex));
                        }
                        Date fromTimestamp = workNoteDaoImpl.dateConverter.fromTimestamp(workDateLong);
                        // The note's date must be present. A null from the converter aborts the
                        // read with IllegalStateException rather than returning a note without a
                        // date, so a caller sees an exception, not null, for such a row.
                        if (fromTimestamp != null) {
                            String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                            long projectId = statement.getLong(projectIdIndex);
                            // Constructor order is workDate, the converted date, content,
                            // projectId. refRemoteId, id, backup and both timestamps are set
                            // afterwards.
                            MonthNoteEntity monthNoteEntity2 = new MonthNoteEntity(workDate, fromTimestamp, content, projectId);
                            monthNoteEntity2.setRefRemoteId(statement.getLong(refRemoteIdIndex));
                            monthNoteEntity2.setId(statement.getLong(idIndex));
                            monthNoteEntity2.setBackup((int) statement.getLong(backupIndex));
                            monthNoteEntity2.setUpdateAt(workNoteDaoImpl.dateConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                            DateTypeConverter dateTypeConverter = workNoteDaoImpl.dateConverter;
                            Long createAt = null;
                            if (!statement.isNull(createAtIndex)) {
                                createAt = Long.valueOf(statement.getLong(createAtIndex));
                            }
                            monthNoteEntity2.setCreateAt(dateTypeConverter.fromTimestamp(createAt));
                            // The note reaches the return variable only after every setter has
                            // run.
                            monthNoteEntity = monthNoteEntity2;
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    // Null here means no row matched refRemoteId.
                    return monthNoteEntity;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                long noteId = this.id;
                WorkNoteDaoImpl workNoteDaoImpl = this.workNoteDao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Same mapping and same null-date rule as the refRemoteId branch, keyed by row id
                // instead.
                SQLiteStatement statement = connection.prepare("SELECT * FROM tb_month_note WHERE id =?");
                try {
                    statement.bindLong(1, noteId);
                    int workDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDate");
                    int workDateLongIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "workDateLong");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int projectIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                    int refRemoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "refRemoteId");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int backupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
                    int updateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                    int createAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                    MonthNoteEntity monthNoteEntity = null;
                    if (statement.step()) {
                        String workDate = statement.getText(workDateIndex);
                        Long workDateLong;
                        if (statement.isNull(workDateLongIndex)) {
                            workDateLong = null;
                        } else {
                            workDateLong = Long.valueOf(statement.getLong(workDateLongIndex));
                        }
                        Date fromTimestamp = workNoteDaoImpl.dateConverter.fromTimestamp(workDateLong);
                        if (fromTimestamp != null) {
                            String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                            long projectId = statement.getLong(projectIdIndex);
                            monthNoteEntity = new MonthNoteEntity(workDate, fromTimestamp, content, projectId);
                            monthNoteEntity.setRefRemoteId(statement.getLong(refRemoteIdIndex));
                            monthNoteEntity.setId(statement.getLong(idIndex));
                            monthNoteEntity.setBackup((int) statement.getLong(backupIndex));
                            monthNoteEntity.setUpdateAt(workNoteDaoImpl.dateConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                            DateTypeConverter dateTypeConverter = workNoteDaoImpl.dateConverter;
                            Long createAt = null;
                            if (!statement.isNull(createAtIndex)) {
                                createAt = Long.valueOf(statement.getLong(createAtIndex));
                            }
                            monthNoteEntity.setCreateAt(dateTypeConverter.fromTimestamp(createAt));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    // Null when no row has this id.
                    return monthNoteEntity;
                } finally {
                    statement.close();
                }
            }
            default: {
                long projectId = this.id;
                WorkNoteDaoImpl workNoteDaoImpl = this.workNoteDao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // An aggregate without GROUP BY always yields exactly one row, even for a project
                // with no notes. step() is therefore true, and the NULL test decides the outcome.
                SQLiteStatement statement = connection.prepare("SELECT MIN(workDateLong) AS beginDate, MAX(workDateLong) AS endDate FROM tb_month_note WHERE projectId =?");
                try {
                    statement.bindLong(1, projectId);
                    DateRange dateRange = null;
                    // With no note both are NULL and the range stays null.
                    if (statement.step() && !statement.isNull(0)) {
                        // Columns are read by position in SELECT order: 0 is beginDate (the MIN)
                        // and 1 is endDate (the MAX).
                        DateTypeConverter beginConverter = workNoteDaoImpl.dateConverter;
                        Long beginDate;
                        if (statement.isNull(0)) {
                            beginDate = null;
                        } else {
                            beginDate = Long.valueOf(statement.getLong(0));
                        }
                        Date fromTimestamp = beginConverter.fromTimestamp(beginDate);
                        DateTypeConverter endConverter = workNoteDaoImpl.dateConverter;
                        Long endDate = null;
                        // MAX is NULL only when MIN is, so once the guard has passed, this check
                        // finds a value. Example: notes at workDateLong 1000 and 5000 give begin
                        // 1000 and end 5000, while a single note gives equal begin and end.
                        if (!statement.isNull(1)) {
                            endDate = Long.valueOf(statement.getLong(1));
                        }
                        // DateRange takes the begin date first, then the end date.
                        dateRange = new DateRange(fromTimestamp, endConverter.fromTimestamp(endDate));
                    }
                    return dateRange;
                } finally {
                    // Released in finally, whether the range was built, stayed null, or a read
                    // threw.
                    statement.close();
                }
            }
        }
    }
}
