/*
 * Runs one prepared statement against a connection handed to invoke: it binds the long arguments,
 * then branches on kind to read a single value, count changed rows or map every row to an entity.
 * The statement is closed in a finally block on every path, including early returns and thrown
 * exceptions.
 */
package app.dao.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alarm.entity.EventLogEntity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A tb_event_log statement with its long arguments bound in order. kind 0 returns the rows as
 * EventLogEntity (an empty list when none match), 1 the first column of the first row as a Long (0
 * when it is NULL or there is no row), 2 runs the statement and returns the changed row count.
 */
public final class EventLogRowsQuery implements Function1 {
    /**
     * Supplies the date converter used for the two timestamp columns.
     */
    public final EventLogDao eventLogDao;
    public final String sql;
    /**
     * Bound positionally, so the count should match the placeholders in sql.
     */
    public final long[] args;
    /**
     * Any value other than 1 or 2 takes the row-mapping path.
     */
    public final int kind;

    public EventLogRowsQuery(EventLogDao eventLogDao, String sql, int kind, long... args) {
        this.eventLogDao = eventLogDao;
        this.sql = sql;
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass an open SQLiteConnection, or the cast throws.
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            // SQLite parameters are 1-based, so args[0] binds to ?1 and args[2] to ?3.
            for (int i = 0; i < this.args.length; i++) {
                statement.bindLong(i + 1, this.args[i]);
            }
            if (this.kind == 1) {
                // A missing row and a NULL value both yield 0, so neither can be told apart from a
                // stored 0.
                return Long.valueOf(statement.step() && !statement.isNull(0) ? statement.getLong(0) : 0L);
            }
            if (this.kind == 2) {
                // Only one step is taken, which suits a write statement that returns no rows.
                statement.step();
                return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
            }
            // Each lookup throws if the column is absent, so the SELECT must return all nine
            // names.
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int operaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opera_type");
            int refIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_id");
            int dbVerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "db_ver");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int backupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int updateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int createAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            ArrayList<EventLogEntity> rows = new ArrayList<>();
            while (statement.step()) {
                String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                // The integer columns are narrowed with (int), and ref_id goes last in the
                // constructor although it is read third.
                EventLogEntity entity = new EventLogEntity((int) statement.getLong(eventTypeIndex), (int) statement.getLong(operaTypeIndex), content, (int) statement.getLong(dbVerIndex), statement.getLong(refIdIndex));
                // The id and backup columns are not constructor arguments, so they are set
                // afterwards.
                entity.setId(statement.getLong(idIndex));
                entity.setBackup((int) statement.getLong(backupIndex));
                // A NULL timestamp reaches the converter as null, not as 0.
                entity.setUpdateAt(this.eventLogDao.dateConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                entity.setCreateAt(this.eventLogDao.dateConverter.fromTimestamp(statement.isNull(createAtIndex) ? null : Long.valueOf(statement.getLong(createAtIndex))));
                rows.add(entity);
            }
            // The list is empty when no row matches.
            return rows;
        } finally {
            statement.close();
        }
    }
}
