package app.dao.query;

import kotlin.coroutines.Continuation;

import com.melnolia.pbzs.dao.DateTypeConverter;

import app.alarm.entity.EventLogEntity;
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
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new InsertEventLogAction(this, eventLogEntity, 0), syncStepContinuation);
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
}
