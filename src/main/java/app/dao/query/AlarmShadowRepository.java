/*
 * Implements DataDao by wrapping each request in a block and running it through
 * DBUtil.performSuspending on the stored RoomDatabase. The caller's continuation is passed
 * straight through, so the returned Object is either the result or the suspension marker. The
 * three methods that build an AlarmShadowQuery pass this repository so the query can read its
 * converter.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import com.melnolia.pbzs.dao.DateTypeConverter;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.alarm.entity.AlarmShadowEntity;
import app.alarm3.SyncAlarmContinuation;
import app.alarm3.SyncEventContinuation;
import app.backup.ui.ViewActionHandler;
import app.calendar.ActionDispatcher;
import app.sync.DeleteRowsOperation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmShadowRepository implements DataDao {
    /**
     * Shared with each AlarmShadowQuery this class creates; the query reads it per row to turn
     * timestamps into dates.
     */
    public final DateTypeConverter converter = new DateTypeConverter();
    public final RoomDatabase database;
    public final EntityInsertAdapter helper;

    public AlarmShadowRepository(RoomDatabase database) {
        this.database = database;
        this.helper = new EntityInsertAdapter(1, this);
    }

    @Override // app.dao.query.DataDao
    public final Object findProjectById(long j, Continuation projectContinuation) {
        // Read-only, outside a transaction. Kind 1 returns the first shadow row whose
        // triggerAtMillis is greater than j, or null.
        return DBUtil.performSuspending(this.database, true, false, new AlarmShadowQuery(j, this, 1), projectContinuation);
    }

    @Override // app.dao.query.DataDao
    public final Object countProjectRecords(long j, Continuation alarmWorkReceiver2) {
        // Kind 0 returns the shadow row whose id is j, or null.
        return DBUtil.performSuspending(this.database, true, false, new AlarmShadowQuery(j, this, 0), alarmWorkReceiver2);
    }

    @Override // app.dao.query.DataDao
    public final Object findMonthNotesByRange(AlarmShadowEntity alarmShadowEntity, Continuation syncEventContinuation) {
        // This method and the next three pass false, true: a writable connection inside a
        // transaction.
        return DBUtil.performSuspending(this.database, false, true, new ViewActionHandler(this, 27, alarmShadowEntity), syncEventContinuation);
    }

    @Override // app.dao.query.DataDao
    public final Object findNoteById(long j, Continuation syncAlarmContinuation) {
        return DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(j, 2), syncAlarmContinuation);
    }

    @Override // app.dao.query.DataDao
    public final Object getAllProjects(Continuation continuationImpl) {
        return DBUtil.performSuspending(this.database, false, true, new ActionDispatcher(20), continuationImpl);
    }

    @Override // app.dao.query.DataDao
    public final Object countNotesInRange(long j, Continuation alarmWorkReceiver2) {
        return DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(j, 3), alarmWorkReceiver2);
    }

    @Override // app.dao.query.DataDao
    public final Object findNotesInRange(long j, Continuation alarmClockViewModel) {
        return DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(j, 4), alarmClockViewModel);
    }

    @Override // app.dao.query.DataDao
    public final Object findNotesByProject(long j, Continuation syncAlarmContinuation) {
        // Kind 2 returns a list of every row whose alarmClockId is j, empty if none.
        return DBUtil.performSuspending(this.database, true, false, new AlarmShadowQuery(j, this, 2), syncAlarmContinuation);
    }
}
