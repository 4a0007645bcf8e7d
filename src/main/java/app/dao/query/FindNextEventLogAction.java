/*
 * Fetches the lowest-id tb_event_log row whose id lies in the half-open range (afterId, upToId],
 * or null when none does, mapping it to EventLogEntity with the DAO's DateTypeConverter.
 * EventLogDao.getNext runs it as a read-only block. A caller that feeds each returned id back in
 * as afterId therefore walks the range one row at a time in id order.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alarm.entity.EventLogEntity;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

public final class FindNextEventLogAction implements Function1 {
    public final long afterId;
    public final EventLogDao eventLogDao;
    public final long upToId;

    public FindNextEventLogAction(long afterId, long upToId, EventLogDao eventLogDao) {
        this.afterId = afterId;
        this.upToId = upToId;
        this.eventLogDao = eventLogDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both bounds are copied to locals before the statement is prepared; the fields never
        // change after construction.
        long afterId = this.afterId;
        long upToId = this.upToId;
        DateTypeConverter dateTypeConverter = this.eventLogDao.dateConverter;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Example: with ids 3, 6 and 8 stored, afterId 5 and upToId 9 return 6. afterId 8 returns
        // null, since 8 is excluded and nothing lies in (8, 9]. With afterId at or above upToId
        // the range is empty and the result is always null.
        SQLiteStatement statement = connection.prepare("SELECT * FROM tb_event_log WHERE id > ? AND id <= ? ORDER BY id ASC LIMIT 1");
        try {
            // Parameter indexes are 1-based and follow the placeholders: 1 is the exclusive lower
            // bound and 2 the inclusive upper bound.
            statement.bindLong(1, afterId);
            statement.bindLong(2, upToId);
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int operaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opera_type");
            int refIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_id");
            int dbVerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "db_ver");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int backupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
            int updateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
            int createAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
            EventLogEntity eventLogEntity = null;
            // Only the first row is mapped, and ORDER BY id ASC makes it the lowest id in the
            // range. NULL timestamps stay null instead of being read as 0.
            if (statement.step()) {
                int eventType = (int) statement.getLong(eventTypeIndex);
                int operaType = (int) statement.getLong(operaTypeIndex);
                long refId = statement.getLong(refIdIndex);
                int dbVer = (int) statement.getLong(dbVerIndex);
                String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                eventLogEntity = new EventLogEntity(eventType, operaType, content, dbVer, refId);
                eventLogEntity.setId(statement.getLong(idIndex));
                eventLogEntity.setBackup((int) statement.getLong(backupIndex));
                eventLogEntity.setUpdateAt(dateTypeConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                eventLogEntity.setCreateAt(dateTypeConverter.fromTimestamp(statement.isNull(createAtIndex) ? null : Long.valueOf(statement.getLong(createAtIndex))));
            }
            return eventLogEntity;
        } finally {
            // The finally releases the statement whether a row was found, none was, or a column
            // lookup threw.
            statement.close();
        }
    }
}
