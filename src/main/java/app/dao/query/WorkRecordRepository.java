/*
 * Implements SummaryDao for work records. The blocks receive the longs, dates and id lists passed
 * by the caller, and some also receive this repository so they can use its converter. Most methods
 * pass false, true (writable, inside a transaction); sumWorkDurationInRange and
 * sumWorkDurationByProject pass true, false (read-only, no transaction). findWorkSummaryByDate is
 * the only method that does not pass the block's result back.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import com.melnolia.pbzs.dao.DateTypeConverter;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.sync.DeleteRowsOperation;
import app.sync.ItemDateContinuation;
import app.sync.MapRestoreContinuation;
import app.sync.UserContinuation;
import app.batchdelete.LoadBatchDeleteContinuation;
import app.batchdelete.SyncEventsLambda;
import java.util.ArrayList;
import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Every method hands its operation to DBUtil.performSuspending along with the database and
 * the caller's continuation. The class keeps no state of its own besides converter and helper.
 */
public final class WorkRecordRepository implements SummaryDao {
    /**
     * A single DateTypeConverter instance; the two fields below point to this same object, so all
     * three names share it.
     */
    public final DateTypeConverter converter = new DateTypeConverter();
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter dateConverter = converter;
    /**
     * A third reference to that same converter instance.
     */
    public final DateTypeConverter __dateTypeConverter = converter;
    public final RoomDatabase database;
    public final EntityInsertAdapter helper;

    public WorkRecordRepository(RoomDatabase database) {
        this.database = database;
        this.helper = new EntityInsertAdapter(9, this);
    }

    @Override // app.dao.query.SummaryDao
    public final Object findWorkSummaryById(long j, Continuation alarmClockViewModel) {
        return DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(j, 11), alarmClockViewModel);
    }

    @Override // app.dao.query.SummaryDao
    public final Object findWorkSummaryByDate(long j, Date date, Continuation userContinuation) {
        // This DbOperation is the app.backup.ui class, named in full. The DbOperation used in
        // sumWorkDuration has no import, so it resolves to one in app.dao.query, a different
        // class.
        Object s = DBUtil.performSuspending(this.database, false, true, new app.backup.ui.DbOperation(j, this, date), userContinuation);
        // If performSuspending suspends, the marker is returned unchanged. If it finishes at once,
        // its result is dropped and Unit is returned instead.
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : Unit.INSTANCE;
    }

    @Override // app.dao.query.SummaryDao
    public final Object findWorkDetailsByIds(ArrayList arrayList, Continuation itemDateContinuation) {
        return DBUtil.performSuspending(this.database, false, true, new DaoDispatcher(this, 5, arrayList), itemDateContinuation);
    }

    @Override // app.dao.query.SummaryDao
    public final Object sumWorkDuration(Date date, Date date2, long j, long j2, Continuation syncEventsLambda) {
        return DBUtil.performSuspending(this.database, false, true, new DbOperation(this, date, date2, j, j2, 2), syncEventsLambda);
    }

    @Override // app.dao.query.SummaryDao
    public final Object sumWorkDurationInRange(Date date, Date date2, long j, Continuation mapRestoreContinuation) {
        return DBUtil.performSuspending(this.database, true, false, new MonthNoteRangeQuery(this, date, date2, j, 2), mapRestoreContinuation);
    }

    @Override // app.dao.query.SummaryDao
    public final Object sumWorkDurationByProject(Date date, Date date2, long j, long j2, long j3, Continuation loadBatchDeleteContinuation) {
        return DBUtil.performSuspending(this.database, true, false, new MelnoBexShadowCountBlock(this, date, date2, j, j2, j3), loadBatchDeleteContinuation);
    }

    @Override // app.dao.query.SummaryDao
    public final Object deleteWorkSummaryById(long j, Continuation continuationImpl) {
        return DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(j, 12), continuationImpl);
    }

    @Override // app.dao.query.SummaryDao
    public final Object loadAllWorkSummaries(Continuation shiftViewModel) {
        return DBUtil.performSuspending(this.database, false, true, new ClearAndCountAction(3), shiftViewModel);
    }
}
