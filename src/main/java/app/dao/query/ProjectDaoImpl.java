/*
 * Serves ShiftDetailDao from the tb_project table of a Room database. The block objects it builds
 * call back into this object for insertionAdapter, replacementAdapter, updateAdapter,
 * deletionAdapter and dateConverter, so all of these are set in the field initializers and
 * constructor before any method runs. In Room's performSuspending the two flags are read-only and
 * in-transaction: true,false reads without a transaction, and false,true uses a writable
 * connection inside one.
 */
package app.dao.query;

import app.alarm.entity.ProjectEntity;
import app.backup.CollectionContinuation;
import app.calendar.ActionDispatcher;
import app.util4.AppUtil;
import com.melnolia.pbzs.dao.DateTypeConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

import java.util.Date;
import java.util.List;

/**
 * Each method wraps one block and hands it to DBUtil.performSuspending with the database and the
 * caller's continuation. Plain reads pass true,false as the last two flags; writes and the range
 * loads pass false,true.
 */
public final class ProjectDaoImpl implements ShiftDetailDao {
    /**
     * One converter instance that turns Date into a timestamp and back; converter and
     * __dateTypeConverter point at the same object, so all three names share its state.
     */
    public final DateTypeConverter dateConverter = new DateTypeConverter();
    public final DateTypeConverter converter = dateConverter;
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter __dateTypeConverter = dateConverter;
    public final RoomDatabase database;
    public final EntityDeleteAdapter deletionAdapter;
    /**
     * Kind 0 adapter, which runs INSERT OR ABORT; single inserts and deleteShiftDetails use it.
     */
    public final ProjectInsertionAdapter insertionAdapter;
    /**
     * Kind 1 adapter, which runs INSERT OR REPLACE; saveShiftDetails uses it.
     */
    public final ProjectInsertionAdapter replacementAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ProjectDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new ProjectInsertionAdapter(this, 0);
        this.replacementAdapter = new ProjectInsertionAdapter(this, 1);
        this.deletionAdapter = new EntityDeleteAdapter(5);
        this.updateAdapter = new EntityUpdateAdapter(3, this);
    }

    /**
     * ProjectQueryBlock kind 0 returns every tb_project row ordered by the order column, as a
     * list.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object countShiftDetails(Continuation continuationImpl) {
        return DBUtil.performSuspending(this.database, true, false, new ProjectQueryBlock(this, 0), continuationImpl);
    }

    @Override // app.dao.query.ShiftDetailDao
    public Object deleteAllShiftDetails(Continuation projectQuery) {
        return DBUtil.performSuspending(this.database, false, true, new ActionDispatcher(29), projectQuery);
    }

    /**
     * Kind 2 lands in ProjectEntityBlock's default branch, which hands the entity to
     * deletionAdapter.handle.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object deleteShiftDetail(ProjectEntity projectEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new ProjectEntityBlock(this, projectEntity, 2), continuation);
    }

    /**
     * ProjectBatchBlock kind 0 sends the list through insertionAdapter and yields the row ids it
     * returns.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object deleteShiftDetails(List list, Continuation restoreSyncTask) {
        return DBUtil.performSuspending(this.database, false, true, new ProjectBatchBlock(this, list, 0), restoreSyncTask);
    }

    /**
     * Kind 1 inserts through INSERT OR ABORT and yields the new row id; an entity id of 0 is bound
     * through nullif and goes in as NULL.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object insertShiftDetail(ProjectEntity projectEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new ProjectEntityBlock(this, projectEntity, 1), continuation);
    }

    /**
     * ProjectQueryBlock kind 1 yields the first row with main_project = 1, or null when no row
     * matches.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object loadAllShiftDetails(Continuation continuationImpl) {
        return DBUtil.performSuspending(this.database, true, false, new ProjectQueryBlock(this, 1), continuationImpl);
    }

    @Override // app.dao.query.ShiftDetailDao
    public Object loadShiftDetailCount(long j, Continuation continuationImpl) {
        return DBUtil.performSuspending(this.database, true, false, new QueryTask(4, j, this), continuationImpl);
    }

    /**
     * The SQL text is built on each call: appendPlaceholders is given the list size between "id IN
     * (" and ")", and the string is checked non-null before it goes to the block along with the
     * list.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object loadShiftDetailsByIds(List list, Continuation continuationImpl) {
        StringBuilder builderNewStringBuilder = new StringBuilder("SELECT * FROM tb_project WHERE id IN (");
        AppUtil.appendPlaceholders(builderNewStringBuilder, list.size());
        builderNewStringBuilder.append(")");
        String string = builderNewStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return DBUtil.performSuspending(this.database, true, false, new app.dialog.MelnoBexDateAction(string, list, this, 16), continuationImpl);
    }

    /**
     * This load runs in a transaction like the writes, with start, end, name and date all handed
     * to DbOperation kind 1.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object loadShiftDetailsByName(long start, long end, String str, Date date, Continuation collectionContinuation) {
        return DBUtil.performSuspending(this.database, false, true, new DbOperation(this, date, end, str, start, 1), collectionContinuation);
    }

    @Override // app.dao.query.ShiftDetailDao
    public Object loadShiftDetailsInRange(long start, long end, Date date, Continuation collectionContinuation) {
        return DBUtil.performSuspending(this.database, false, true, new BackupStatusUpdater(this, date, end, start, 3), collectionContinuation);
    }

    /**
     * ProjectBatchBlock kind 1 inserts through replacementAdapter, so a row that clashes on a
     * unique key is replaced rather than rejected.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object saveShiftDetails(List list, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new ProjectBatchBlock(this, list, 1), continuation);
    }

    /**
     * ProjectEntityBlock kind 0 hands the entity to updateAdapter.handle and yields that call's
     * result.
     */
    @Override // app.dao.query.ShiftDetailDao
    public Object updateShiftDetail(ProjectEntity projectEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new ProjectEntityBlock(this, projectEntity, 0), continuation);
    }
}
