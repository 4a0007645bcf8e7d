/*
 * Runs a single write for one EventLogEntity on the connection it is given. queryType 0 passes it
 * to the DAO's deleteAdapter.handle, and any other value passes it to
 * insertAdapter.insertAndReturnId. The adapter's result is returned unchanged.
 */
package app.dao.query;

import androidx.sqlite.SQLiteConnection;
import app.alarm.entity.EventLogEntity;
import kotlin.jvm.functions.Function1;

public final class InsertEventLogAction implements Function1 {
    public final int queryType;
    public final EventLogEntity entity;
    public final EventLogDao eventLogDao;

    public InsertEventLogAction(EventLogDao eventLogDao, EventLogEntity eventLogEntity, int queryType) {
        this.queryType = queryType;
        this.eventLogDao = eventLogDao;
        this.entity = eventLogEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return this.eventLogDao.deleteAdapter.handle(connection, this.entity);
            }
            // EventLogDao.insertEventLog builds this with code 1, and EventLogDao.delete uses code
            // 0.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return this.eventLogDao.insertAdapter.insertAndReturnId(connection, this.entity);
            }
        }
    }
}
