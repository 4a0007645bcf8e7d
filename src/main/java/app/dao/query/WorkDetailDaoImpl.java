/*
 * Implements WorkDetailQueries over Room, mostly against tb_work_details. Each method packs its
 * arguments into a small callback object, usually identified by a kind number, and hands it to
 * DBUtil.performSuspending with the caller's continuation. The database runs it there and the
 * result reaches the caller through that continuation. In Room's DBUtil the first flag marks a
 * read-only call and the second requests a transaction: reads here pass (true, false) and writes
 * (false, true). The converter and the three adapters are built once per DAO and reached by the
 * callbacks through public fields.
 */
package app.dao.query;

import app.alarm.entity.WorkDetailEntity;
import app.sync.DeleteRowsOperation;
import app.sync.HolidayContinuation;
import app.sync.MapRestoreContinuation;
import app.sync.ProjectIdsContinuation;
import app.sync.ReportContinuation;
import com.melnolia.pbzs.dao.DateTypeConverter;
import java.util.ArrayList;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WorkDetailDaoImpl implements WorkDetailQueries {
    /**
     * There is a single converter instance; converter, dateConverter and __dateTypeConverter all
     * point to this same object.
     */
    public final DateTypeConverter dateTypeConverter = new DateTypeConverter();
    public final DateTypeConverter converter = dateTypeConverter;
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter dateConverter = dateTypeConverter;
    public final DateTypeConverter __dateTypeConverter = dateTypeConverter;
    /**
     * The Room database every call below is run against.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * The same adapter classes are built by WorkTypeDaoImpl with 11, 8 and 6. Here the numbers are
     * 10, 7 and 5, and only the delete adapter is created without a reference to this DAO.
     */
    public final EntityInsertAdapter workDetailInserter;
    public final EntityUpdateAdapter workDetailUpdater;
    public final EntityDeleteAdapter workDetailDeleter;

    public WorkDetailDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.workDetailInserter = new EntityInsertAdapter(10, this);
        this.workDetailDeleter = new EntityDeleteAdapter(7);
        this.workDetailUpdater = new EntityUpdateAdapter(5, this);
    }

    @Override
    public Object queryByLongTime(long timeLong, Continuation projectIdsContinuation) {
        // Passes the transactional write pair, handing the time value to DeleteRowsOperation kind
        // 13.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(timeLong, 13), projectIdsContinuation);
    }

    @Override
    public Object queryAllDetails(Continuation holidayContinuation) {
        // Runs read-only; ClearAndCountAction kind 5 receives no caller data.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new ClearAndCountAction(5), holidayContinuation);
    }

    @Override
    public Object queryByDateRange(long startLong, long endLong, Date date, Continuation continuation) {
        // BackupStatusUpdater takes date, then endLong, then startLong, so the bounds arrive in
        // reverse of this method's parameter order.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new BackupStatusUpdater(this, date, endLong, startLong, 6), continuation);
    }

    @Override
    public Object queryByBlock(WorkDetailEntity workDetailEntity, Continuation continuation) {
        // Kind 2 updates the entity through workDetailUpdater.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionTransactionCallback(this, workDetailEntity, 2), continuation);
    }

    @Override
    public Object deleteAllDetails(Continuation recordLoader) {
        // Passes the read-only pair to EntityRowReader kind 2 together with this DAO.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new EntityRowReader(2, this), recordLoader);
    }

    @Override
    public Object queryBetweenDates(Date date, Date date2, long projectId, Continuation continuationImpl) {
        // MonthNoteRangeQuery kind 3 gets both dates and the project id in the caller's order.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new MonthNoteRangeQuery(this, date, date2, projectId, 3), continuationImpl);
    }

    @Override
    public Object queryByBlockOnly(WorkDetailEntity workDetailEntity, Continuation continuation) {
        // Kind 0 inserts the entity and returns insertAndReturnId's result.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionTransactionCallback(this, workDetailEntity, 0), continuation);
    }

    @Override
    public Object queryByDatesAndShifts(Date date, Date date2, long projectId, ArrayList arrayList, Continuation continuation) {
        // An IN list needs one ? per value, so the SQL is assembled per call. With three ids it
        // ends "IN (?,?,?) AND projectId=?".
        StringBuilder sb = new StringBuilder("SELECT * FROM tb_work_details WHERE  workDateLong >=? AND workDateLong<= ? AND melnoBexId IN (");
        // A null list throws here before any database work. An empty list leaves "IN ()".
        int size = arrayList.size();
        androidx.room.util.StringUtil.appendPlaceholders(sb, size);
        sb.append(") AND projectId=");
        // The last placeholder is the project id, so values must be bound as two dates, then the
        // ids, then the project id.
        sb.append("?");
        String sql = sb.toString();
        // size is passed along so the callback binds exactly as many ids as placeholders were
        // written.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new WorkDetailListQuery(sql, this, date, date2, arrayList, size, projectId), continuation);
    }

    @Override
    public Object deleteDetailsList(ArrayList arrayList, Continuation continuation) {
        // Kind 1 deletes each non-null item and returns the changed-row total; a null list gives
        // 0.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new DeleteWorkDetailsCallback(this, arrayList, 1), continuation);
    }

    @Override
    public Object queryDetailsByCursor(Continuation clearAndCountAction1) {
        // ClearAndCountAction kind 4 runs as a transactional write.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ClearAndCountAction(4), clearAndCountAction1);
    }

    @Override
    public Object queryDetailsByTime(long timeLong, Continuation continuation) {
        // Uses the same DeleteRowsOperation class as queryByLongTime, but with kind 14.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new DeleteRowsOperation(timeLong, 14), continuation);
    }

    @Override
    public Object queryDetailsByDateRange(Date date, Date date2, long startLong, long endLong, Continuation mapRestoreContinuation) {
        // DbOperation kind 3 receives both dates and both long bounds in the caller's order, and
        // runs read-only.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new DbOperation(this, date, date2, startLong, endLong, 3), mapRestoreContinuation);
    }

    @Override
    public Object queryByBlockAlt(WorkDetailEntity workDetailEntity, Continuation continuation) {
        // Kind 1 deletes the entity through workDetailDeleter.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionTransactionCallback(this, workDetailEntity, 1), continuation);
    }

    @Override
    public Object queryByDateAndLong(Date date, long melnoBexId, Continuation workTypeQuery) {
        // Differs from queryByDateAndLongAlt only in the WorkDetailQuery kind, 0 here and 1 there.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new WorkDetailQuery(this, date, melnoBexId, 0), workTypeQuery);
    }

    @Override
    public Object queryByDateAndLongAlt(Date date, long melnoBexId, Continuation suspendLambda) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new WorkDetailQuery(this, date, melnoBexId, 1), suspendLambda);
    }

    @Override
    public Object queryDetailsByIds(ArrayList arrayList, Continuation reportContinuation) {
        // With ids [4, 9] this reads "SELECT * FROM tb_work_details WHERE id IN (?,?)". A null
        // list throws at size().
        StringBuilder sb = new StringBuilder("SELECT * FROM tb_work_details WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sb, arrayList.size());
        sb.append(")");
        String sql = sb.toString();
        // MelnoBexDateAction kind 19 gets the SQL, the ids and this DAO; WorkTypeDaoImpl uses kind
        // 20 of the same class.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new app.dialog.MelnoBexDateAction(sql, arrayList, this, 19), reportContinuation);
    }

    @Override
    public Object deleteDetailsListAlt(ArrayList arrayList, Continuation continuation) {
        // Kind 0 inserts the whole list through workDetailInserter and returns its list result.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new DeleteWorkDetailsCallback(this, arrayList, 0), continuation);
    }

    @Override
    public Object queryByLongAndGroup(long projectId, Continuation suspendLambda) {
        // QueryTask kind 6 receives the project id; WorkTypeDaoImpl uses kind 7 of the same class.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new QueryTask(6, projectId, this), suspendLambda);
    }
}
