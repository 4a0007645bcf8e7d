package app.dao.query;

import app.alarm.entity.WorkDetailEntity;
import app.backup.DetailRangeContinuation;
import app.shift.ShiftDetailsContinuation;
import app.sync.DeleteRowsOperation;
import app.sync.HolidayContinuation;
import app.sync.MapRestoreContinuation;
import app.sync.ProjectIdsContinuation;
import app.sync.RecordLoader;
import app.sync.ReportContinuation;
import app.dialog.TaskLambda;
import app.worktype.WorkTypeQuery;
import com.melnolia.pbzs.dao.DateTypeConverter;
import java.util.ArrayList;
import java.util.Date;

public final class WorkDetailDaoImpl implements WorkDetailQueries {
    public final DateTypeConverter dateTypeConverter = new DateTypeConverter();
    public final i0.x_2 database;
    public final EntityInsertAdapter workDetailInserter;
    public final EntityUpdateAdapter workDetailUpdater;
    public final EntityDeleteAdapter workDetailDeleter;

    /**
     * The field initializer sets dateTypeConverter before this body runs, so adapters given this
     * can already reach it; only the delete adapter is built without this.
     */
    public WorkDetailDaoImpl(i0.x_2 roomDatabase) {
        this.database = roomDatabase;
        this.workDetailInserter = new EntityInsertAdapter(10, this);
        this.workDetailDeleter = new EntityDeleteAdapter(7);
        this.workDetailUpdater = new EntityUpdateAdapter(5, this);
    }

    @Override
    public Object queryByLongTime(long timeLong, ProjectIdsContinuation projectIdsContinuation) {
        return j1.a_2.s(new DeleteRowsOperation(timeLong, 13), this.database, projectIdsContinuation, false, true);
    }

    @Override
    public Object queryAllDetails(HolidayContinuation holidayContinuation) {
        return j1.a_2.s(new ClearAndCountAction(5), this.database, holidayContinuation, true, false);
    }

    @Override
    public Object queryByDateRange(long startLong, long endLong, Date date, DetailRangeContinuation continuation) {
        return j1.a_2.s(new BackupStatusUpdater(this, date, endLong, startLong, 6), this.database, continuation, false, true);
    }

    /**
     * Kind 2 is the fallback of ConnectionTransactionCallback, so this sends the entity to
     * workDetailUpdater.
     */
    @Override
    public Object queryByBlock(WorkDetailEntity workDetailEntity, x5.c_2 continuation) {
        return j1.a_2.s(new ConnectionTransactionCallback(this, workDetailEntity, 2), this.database, continuation, false, true);
    }

    @Override
    public Object deleteAllDetails(RecordLoader recordLoader) {
        return j1.a_2.s(new DbOperation(2, this), this.database, recordLoader, true, false);
    }

    @Override
    public Object queryBetweenDates(Date date, Date date2, long projectId, z5.c_2 continuationImpl) {
        return j1.a_2.s(new WorkDetailDaoImpl2(this, date, date2, projectId, 3), this.database, continuationImpl, true, false);
    }

    /**
     * Kind 0 sends the entity to workDetailInserter.
     */
    @Override
    public Object queryByBlockOnly(WorkDetailEntity workDetailEntity, x5.c_2 continuation) {
        return j1.a_2.s(new ConnectionTransactionCallback(this, workDetailEntity, 0), this.database, continuation, false, true);
    }

    @Override
    public Object queryByDatesAndShifts(Date date, Date date2, long projectId, ArrayList arrayList, ShiftDetailsContinuation continuation) {
        // Placeholders bind in this order: start date, end date, each shift id, then projectId.
        StringBuilder sb = r.e_2.a("SELECT * FROM tb_work_details WHERE  workDateLong >=? AND workDateLong<= ? AND melnoBexId IN (");
        // A null arrayList throws NullPointerException here. The size is read once and handed to
        // both the SQL builder and WorkDetailListQuery, so both see the same count.
        int size = arrayList.size();
        s1.a_2.f(sb, size);
        sb.append(") AND projectId=");
        sb.append("?");
        String sql = sb.toString();
        return j1.a_2.s(new WorkDetailListQuery(sql, this, date, date2, arrayList, size, projectId), this.database, continuation, true, false);
    }

    /**
     * Kind 1 deletes each non-null item and yields the summed count; a null list yields 0.
     */
    @Override
    public Object deleteDetailsList(ArrayList arrayList, x5.c_2 continuation) {
        return j1.a_2.s(new DeleteWorkDetailsCallback(this, arrayList, 1), this.database, continuation, false, true);
    }

    @Override
    public Object queryDetailsByCursor(ClearAndCountAction1 clearAndCountAction1) {
        return j1.a_2.s(new ClearAndCountAction(4), this.database, clearAndCountAction1, false, true);
    }

    @Override
    public Object queryDetailsByTime(long timeLong, DeleteByIdContinuation continuation) {
        return j1.a_2.s(new DeleteRowsOperation(timeLong, 14), this.database, continuation, false, true);
    }

    @Override
    public Object queryDetailsByDateRange(Date date, Date date2, long startLong, long endLong, MapRestoreContinuation mapRestoreContinuation) {
        return j1.a_2.s(new WorkDetailQuery(this, date, date2, startLong, endLong, 3), this.database, mapRestoreContinuation, true, false);
    }

    /**
     * Kind 1 sends the entity to workDetailDeleter.
     */
    @Override
    public Object queryByBlockAlt(WorkDetailEntity workDetailEntity, x5.c_2 continuation) {
        return j1.a_2.s(new ConnectionTransactionCallback(this, workDetailEntity, 1), this.database, continuation, false, true);
    }

    @Override
    public Object queryByDateAndLong(Date date, long melnoBexId, WorkTypeQuery workTypeQuery) {
        return j1.a_2.s(new WorkDetailQuery2(this, date, melnoBexId, 0), this.database, workTypeQuery, true, false);
    }

    /**
     * This takes the same arguments as queryByDateAndLong; only the kind differs, 1 here and 0
     * there.
     */
    @Override
    public Object queryByDateAndLongAlt(Date date, long melnoBexId, z5.g_2 suspendLambda) {
        return j1.a_2.s(new WorkDetailQuery2(this, date, melnoBexId, 1), this.database, suspendLambda, true, false);
    }

    @Override
    public Object queryDetailsByIds(ArrayList arrayList, ReportContinuation reportContinuation) {
        // A null list throws NullPointerException before any query is built.
        StringBuilder sb = r.e_2.a("SELECT * FROM tb_work_details WHERE id IN (");
        s1.a_2.f(sb, arrayList.size());
        sb.append(")");
        String sql = sb.toString();
        return j1.a_2.s(new TaskLambda(sql, arrayList, this, 19), this.database, reportContinuation, true, false);
    }

    /**
     * Despite the name, kind 0 runs the list inserter, not a delete.
     */
    @Override
    public Object deleteDetailsListAlt(ArrayList arrayList, z5.c_2 continuation) {
        return j1.a_2.s(new DeleteWorkDetailsCallback(this, arrayList, 0), this.database, continuation, false, true);
    }

    @Override
    public Object queryByLongAndGroup(long projectId, z5.g_2 suspendLambda) {
        return j1.a_2.s(new DbOperation2(6, projectId, this), this.database, suspendLambda, true, false);
    }
}
