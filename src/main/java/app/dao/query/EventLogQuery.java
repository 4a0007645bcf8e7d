/*
 * Reads tb_event_log rows over a given SQLite connection, picking one of three queries by
 * queryType. Code 0 lists every row with opera_type = 2, code 1 returns the lowest-id row, and any
 * other value returns a row with event_type = -1. All three map columns to EventLogEntity the same
 * way, converting the timestamp columns through the DAO's DateTypeConverter. They close the
 * prepared statement in a finally block whether the read succeeds or throws. The single-row
 * queries return null when nothing matches, while the list query returns an empty list.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.DateTypeConverter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.alarm.entity.BaseEntity;
import app.alarm.entity.EventLogEntity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;

/**
 * EventLogDao hands instances to Room's DBUtil.performSuspending as read-only, non-transactional
 * blocks: type 1 for findFirstEventLog and type 2 for findErrorEventLog.
 */
public final class EventLogQuery implements Function1 {
    public final int queryType;
    /**
     * Supplies only dateConverter; the queries themselves run on the connection handed to invoke.
     */
    public final EventLogDao eventLogDao;

    public EventLogQuery(EventLogDao eventLogDao, int queryType) {
        this.queryType = queryType;
        this.eventLogDao = eventLogDao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                DateTypeConverter dateTypeConverter = this.eventLogDao.dateConverter;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM tb_event_log WHERE opera_type = 2");
                try {
                    // Columns are looked up by name, so the reads do not depend on the column
                    // order SELECT * returns. A missing column throws here, before any row is
                    // read.
                    int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
                    int operaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opera_type");
                    int refIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_id");
                    int dbVerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "db_ver");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int backupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backup");
                    int updateAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_at");
                    int createAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_at");
                    ArrayList arrayList = new ArrayList();
                    // A result with no rows skips the loop and returns an empty list, never null.
                    while (statement.step()) {
                        // Integer columns arrive as long and are narrowed by a cast, so a stored
                        // value outside int range wraps: 4294967297 becomes 1.
                        int eventType = (int) statement.getLong(eventTypeIndex);
                        int operaType = (int) statement.getLong(operaTypeIndex);
                        long refId = statement.getLong(refIdIndex);
                        int dbVer = (int) statement.getLong(dbVerIndex);
                        // content is checked with isNull before getText, so a SQL NULL comes back
                        // as a null string.
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        // The constructor takes eventType, operaType, content, dbVer, refId in
                        // that order, not the column order. id, backup and both timestamps are set
                        // afterwards because the constructor does not take them.
                        BaseEntity eventLogEntity = new EventLogEntity(eventType, operaType, content, dbVer, refId);
                        eventLogEntity.setId(statement.getLong(idIndex));
                        eventLogEntity.setBackup((int) statement.getLong(backupIndex));
                        // A NULL timestamp is passed to fromTimestamp as null rather than read
                        // with getLong, which would return 0 for it.
                        eventLogEntity.setUpdateAt(dateTypeConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                        eventLogEntity.setCreateAt(dateTypeConverter.fromTimestamp(statement.isNull(createAtIndex) ? null : Long.valueOf(statement.getLong(createAtIndex))));
                        arrayList.add(eventLogEntity);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement on the normal return and also when
                    // a column lookup or step throws.
                    statement.close();
                }
            }
            case 1: {
                EventLogDao eventLogDao = this.eventLogDao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Ascending id with LIMIT 1 yields the lowest id. An empty table leaves
                // eventLogEntity null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM tb_event_log ORDER BY id ASC LIMIT 1");
                try {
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
                    // This uses if rather than while, so at most one row is mapped.
                    if (statement.step()) {
                        int eventType = (int) statement.getLong(eventTypeIndex);
                        int operaType = (int) statement.getLong(operaTypeIndex);
                        long refId = statement.getLong(refIdIndex);
                        int dbVer = (int) statement.getLong(dbVerIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        eventLogEntity = new EventLogEntity(eventType, operaType, content, dbVer, refId);
                        eventLogEntity.setId(statement.getLong(idIndex));
                        eventLogEntity.setBackup((int) statement.getLong(backupIndex));
                        eventLogEntity.setUpdateAt(eventLogDao.dateConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                        eventLogEntity.setCreateAt(eventLogDao.dateConverter.fromTimestamp(statement.isNull(createAtIndex) ? null : Long.valueOf(statement.getLong(createAtIndex))));
                    }
                    return eventLogEntity;
                } finally {
                    statement.close();
                }
            }
            // Covers code 2 and every other value, so anything besides 0 and 1 runs the event_type
            // = -1 lookup.
            default: {
                EventLogDao eventLogDao = this.eventLogDao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // LIMIT 1 has no ORDER BY here, so when several rows have event_type = -1, SQLite
                // decides which one comes back.
                SQLiteStatement statement = connection.prepare("SELECT * FROM tb_event_log WHERE event_type = -1 LIMIT 1");
                try {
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
                    if (statement.step()) {
                        int eventType = (int) statement.getLong(eventTypeIndex);
                        int operaType = (int) statement.getLong(operaTypeIndex);
                        long refId = statement.getLong(refIdIndex);
                        int dbVer = (int) statement.getLong(dbVerIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        eventLogEntity = new EventLogEntity(eventType, operaType, content, dbVer, refId);
                        eventLogEntity.setId(statement.getLong(idIndex));
                        eventLogEntity.setBackup((int) statement.getLong(backupIndex));
                        eventLogEntity.setUpdateAt(eventLogDao.dateConverter.fromTimestamp(statement.isNull(updateAtIndex) ? null : Long.valueOf(statement.getLong(updateAtIndex))));
                        eventLogEntity.setCreateAt(eventLogDao.dateConverter.fromTimestamp(statement.isNull(createAtIndex) ? null : Long.valueOf(statement.getLong(createAtIndex))));
                    }
                    return eventLogEntity;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
