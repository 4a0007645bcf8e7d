package app.dao.query;

import kotlin.coroutines.Continuation;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.alarm.entity.BaseRemoteEntity;
import app.alarm.entity.EventLogEntity;
import java.util.List;
import app.sync.SyncStepContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventLogDao {
    public final DateTypeConverter dateConverter = new DateTypeConverter();
    public final EntityDeleteAdapter deleteAdapter = new EntityDeleteAdapter(2);
    public final EntityInsertAdapter insertAdapter;
    public final androidx.room.RoomDatabase database;

    public EventLogDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // insertAdapter takes this, so it is created in the constructor. dateConverter is read by
        // the query classes that work through this dao.
        this.insertAdapter = new EntityInsertAdapter(3, this);
    }

    public final Object insertEventLog(EventLogEntity eventLogEntity, Continuation syncStepContinuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new InsertEventLogAction(this, eventLogEntity, 1), syncStepContinuation);
    }

    /**
     * Deletes every row of tb_event_log and returns the number of rows deleted.
     */
    public final Object deleteAll(Continuation<? super Integer> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new app.calendar.ActionDispatcher(23), continuation);
    }

    public final Object findFirstEventLog(Continuation continuationImpl) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new EventLogQuery(this, 1), continuationImpl);
    }

    public final Object findErrorEventLog(Continuation continuationImpl) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new EventLogQuery(this, 2), continuationImpl);
    }

    public final Object updateEventRef(long refId, String str, Continuation suspendLambda) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new QueryTask(str, refId), suspendLambda);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result is
        // dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** The highest id in tb_event_log, 0 when the log is empty. */
    public final Object getMaxId(Continuation<? super Long> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new EventLogRowsQuery(this, "SELECT MAX(id) FROM tb_event_log", 1), continuation);
    }

    /** The id a full snapshot covers: the highest id in the log, 0 when it is empty. */
    public final Object getLastEventLogId(Continuation<? super Long> continuation) {
        return getMaxId(continuation);
    }

    /** Every entry, in id order. */
    public final Object getAll(Continuation<? super List<EventLogEntity>> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new EventLogRowsQuery(this, "SELECT * FROM tb_event_log ORDER BY id ASC", 0), continuation);
    }

    /** The first entry with afterId < id <= upToId, or null. */
    public final Object getNext(long afterId, long upToId, Continuation<? super EventLogEntity> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new FindNextEventLogAction(afterId, upToId, this), continuation);
    }

    /** Deletes the entry by its id and returns the number of rows deleted. */
    public final Object delete(EventLogEntity eventLogEntity, Continuation<? super Integer> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new InsertEventLogAction(this, eventLogEntity, 0), continuation);
    }

    /** The entries after id that carry a change (event_type above 0). */
    public final Object findEventLogsAfter(long id, Continuation<? super List<EventLogEntity>> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new QueryTask(2, id, this), continuation);
    }

    /**
     * Deletes the entries a snapshot covered (id up to coveredId) and the snapshot's own entry, and
     * returns the number of rows deleted.
     */
    public final Object deleteCoveredEventLogs(long coveredId, long entryId, Continuation<? super Integer> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new EventLogRowsQuery(this, "DELETE FROM tb_event_log WHERE id <= ? OR id = ?", 2, coveredId, entryId), continuation);
    }

    /**
     * The rows of one synced table (BackupSnapshot.TABLES) as entities: every row when all is set,
     * else those whose backup state equals backup.
     */
    public final Object getSyncTable(String table, int backup, boolean all, Continuation<? super List<? extends BaseRemoteEntity>> continuation) {
        return SyncTables.readSyncTable(app.util3.AppUtils.getQueries(), table, backup, all, continuation);
    }
}
