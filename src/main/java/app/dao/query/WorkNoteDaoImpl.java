/*
 * Implements SyncDao for tb_month_note on a Room database in the same way as NoteDaoImpl. Each
 * call builds a small query body bound to this instance and passes it to DBUtil.performSuspending
 * with Room's read-only and in-transaction flags: reads pass true, false and writes pass false,
 * true. Entity writes go through SyncTransaction, single-key lookups through MonthNoteQuery, and
 * the date range through MonthNoteRangeQuery kind 0; all of them reach the adapters and
 * dateConverter through this instance.
 */
package app.dao.query;

import app.calendar.ActionDispatcher;
import app.alarm.entity.MonthNoteEntity;
import app.backup.ui.DbOperation;
import androidx.room.util.DBUtil;
import app.sync.DeleteRowsOperation;
import app.sync.ReportContinuation;
import app.util4.AppUtil;
import app.notes.DispatchLambda;
import app.notes.YearLoadContinuation;
import androidx.room.RoomDatabase;
import com.melnolia.pbzs.dao.DateTypeConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class WorkNoteDaoImpl implements SyncDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /**
     * Its type is EntityDeleteAdapter, and queryAdapter below is typed EntityUpdateAdapter, so
     * follow the types rather than the field names when tracing writes.
     */
    public final EntityDeleteAdapter updateAdapter;
    public final EntityUpdateAdapter queryAdapter;
    public final DateTypeConverter dateConverter = new DateTypeConverter();
    /**
     * An alias for dateConverter; both fields hold the same instance.
     */
    public final DateTypeConverter converter = dateConverter;

    public WorkNoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(5, this);
        this.updateAdapter = new EntityDeleteAdapter(3);
        this.queryAdapter = new EntityUpdateAdapter(1, this);
    }

    @Override
    public final Object queryEventsAfter(long projectId, Continuation continuation) {
        // The trailing number picks which body MelnoBexDateAction runs; the same class serves
        // queryNotesByRemoteId and deleteEventsByRef with 2 and 0.
        return DBUtil.performSuspending(database, true, false, new MonthNoteQuery(projectId, this, 1), continuation);
    }

    @Override
    public final Object queryNotesByRemoteId(long refRemoteId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new MonthNoteQuery(refRemoteId, this, 2), continuation);
    }

    @Override
    public final Object saveEvents(ArrayList remoteNotes, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new DaoDispatcher(this, 0, remoteNotes), continuation);
    }

    @Override
    public final Object queryNotesByProject(long projectId, Continuation viewModel) {
        // Runs writable inside a transaction with DeleteRowsOperation kind 6; NoteDaoImpl's
        // countShadowWork uses the same class with kind 7.
        return DBUtil.performSuspending(database, false, true, new DeleteRowsOperation(projectId, 6), viewModel);
    }

    @Override
    public final Object queryPendingEvents(Continuation viewModel) {
        return DBUtil.performSuspending(database, true, false, new DispatchLambda(28, this), viewModel);
    }

    @Override
    public final Object queryDatedEvents(Date date, long projectId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new DbOperation(this, date, projectId, 2), continuation);
    }

    @Override
    public final Object deleteNote(MonthNoteEntity monthNoteEntity, Continuation continuation) {
        // Here SyncTransaction kind 0 is deleteNote, 1 is updateNote and 2 is insertNote;
        // NoteDelegateCall uses a different order, where 0 updates and 2 deletes.
        return DBUtil.performSuspending(database, false, true, new SyncTransaction(this, monthNoteEntity, 0), continuation);
    }

    @Override
    public final Object deleteEventsByRef(long refRemoteId, Continuation continuation) {
        // Passes the read-only, no-transaction flags, the same as the two lookups that share
        // MonthNoteQuery.
        return DBUtil.performSuspending(database, true, false, new MonthNoteQuery(refRemoteId, this, 0), continuation);
    }

    @Override
    public final Object updateNote(MonthNoteEntity monthNoteEntity, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new SyncTransaction(this, monthNoteEntity, 1), continuation);
    }

    @Override
    public final Object insertNotes(ArrayList events, Continuation continuation) {
        // Builds a SELECT over tb_month_note ids, with the placeholder count taken from
        // events.size(), then runs it read-only through MelnoBexDateAction kind 14; the tb_note
        // version in NoteDaoImpl uses kind 15.
        StringBuilder sb = new StringBuilder("SELECT * FROM tb_month_note WHERE id IN (");
        AppUtil.appendPlaceholders(sb, events.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return DBUtil.performSuspending(database, true, false, new app.dialog.MelnoBexDateAction(sql, events, this, 14), continuation);
    }

    @Override
    public final Object insertNote(MonthNoteEntity monthNoteEntity, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new SyncTransaction(this, monthNoteEntity, 2), continuation);
    }

    @Override
    public final Object queryNotesBetween(Date start, Date end, long projectId, Continuation continuation) {
        // Kind 0 selects the tb_month_note branch of MonthNoteRangeQuery: inclusive on both
        // bounds, filtered by projectId, and with no ORDER BY.
        return DBUtil.performSuspending(database, true, false, new MonthNoteRangeQuery(this, start, end, projectId, 0), continuation);
    }

    @Override
    public final Object queryNotesInRange(long refRemoteId, long projectId, Date end, Continuation continuation) {
        // Writable and transactional; BackupStatusUpdater receives end, projectId and refRemoteId
        // in that order with kind 1, while NoteDaoImpl uses kind 2.
        return DBUtil.performSuspending(database, false, true, new BackupStatusUpdater(this, end, projectId, refRemoteId, 1), continuation);
    }

    @Override
    public final Object runSyncBatch(Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new ActionDispatcher(26), continuation);
    }
}
