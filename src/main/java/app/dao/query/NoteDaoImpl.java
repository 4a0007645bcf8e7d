/*
 * Implements NoteDao on a Room database by wrapping each operation in a query body and passing it
 * to DBUtil.performSuspending, which runs it on a connection from database and resumes the
 * caller's continuation. The two boolean flags are Room's read-only and in-transaction modes:
 * reads pass true, false and run outside a transaction, while writes pass false, true and run in a
 * writable transaction. The three entity adapters and dateConverter are created once here, and the
 * query bodies reach them through this instance.
 */
package app.dao.query;

import app.calendar.ActionDispatcher;
import app.alarm.entity.NoteEntity;
import app.backup.ListContinuation;
import app.backup.ui.DbOperation;
import androidx.room.util.DBUtil;
import app.sync.DeleteRowsOperation;
import app.sync.HolidayContinuation;
import app.sync.ReportContinuation;
import app.util4.AppUtil;
import app.notes.DispatchLambda;
import androidx.room.RoomDatabase;
import com.melnolia.pbzs.dao.DateTypeConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class NoteDaoImpl implements NoteDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;
    /**
     * Shared with the query bodies; MonthNoteRangeQuery reads it to convert bound dates and stored
     * timestamps.
     */
    public final DateTypeConverter dateConverter = new DateTypeConverter();
    /**
     * The same object as dateConverter, not a second converter, so either field gives identical
     * conversions.
     */
    public final DateTypeConverter converter = dateConverter;

    /**
     * The adapters are created here in the constructor because NoteDelegateCall later reads them
     * through this instance; they must exist before any insert, update or delete runs.
     */
    public NoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(6, this);
        this.deleteAdapter = new EntityDeleteAdapter(4);
        this.updateAdapter = new EntityUpdateAdapter(2, this);
    }

    @Override
    public final Object loadNotesInRange(long refRemoteId, long projectId, Date workDate, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new BackupStatusUpdater(this, workDate, projectId, refRemoteId, 2), continuation);
    }

    @Override
    public final Object deleteNote(NoteEntity note, Continuation continuation) {
        // Kind 2 is not 0 or 1, so NoteDelegateCall falls to its default branch and uses
        // deleteAdapter.
        return DBUtil.performSuspending(database, false, true, new NoteDelegateCall(this, note, 2), continuation);
    }

    @Override
    public final Object clearAllNotes(Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new ActionDispatcher(28), continuation);
    }

    @Override
    public final Object updateNote(NoteEntity note, Continuation continuation) {
        // Kind 0 makes NoteDelegateCall use updateAdapter; kind 1 in insertNote uses insertAdapter
        // and returns the new id.
        return DBUtil.performSuspending(database, false, true, new NoteDelegateCall(this, note, 0), continuation);
    }

    @Override
    public final Object insertNote(NoteEntity note, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new NoteDelegateCall(this, note, 1), continuation);
    }

    @Override
    public final Object loadAllNotes(Continuation viewModel) {
        return DBUtil.performSuspending(database, true, false, new DispatchLambda(29, this), viewModel);
    }

    @Override
    public final Object loadNotesByDateRange(Date rangeStart, Date rangeEnd, long projectId, Continuation continuation) {
        // Read-only with no transaction; both bounds are inclusive, and results come back with the
        // highest id first.
        return DBUtil.performSuspending(database, true, false, new MonthNoteRangeQuery(this, rangeStart, rangeEnd, projectId, 1), continuation);
    }

    @Override
    public final Object countShadowWork(long projectId, Continuation continuation) {
        // Runs writable and inside a transaction, even though it receives only projectId.
        return DBUtil.performSuspending(database, false, true, new DeleteRowsOperation(projectId, 7), continuation);
    }

    @Override
    public final Object loadAllNoteCount(Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new ActionDispatcher(27), continuation);
    }

    @Override
    public final Object loadNotesByIds(ArrayList ids, Continuation continuation) {
        // The IN list is sized from ids.size(), and the same ids list goes to the query body, so
        // the SQL text is rebuilt on every call.
        StringBuilder sb = new StringBuilder("SELECT * FROM tb_note WHERE id IN (");
        AppUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return DBUtil.performSuspending(database, true, false, new app.dialog.MelnoBexDateAction(sql, ids, this, 15), continuation);
    }

    @Override
    public final Object deleteNotesByIdList(ArrayList events, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new DaoDispatcher(this, 1, events), continuation);
    }

    @Override
    public final Object loadShiftNotes(long projectId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new QueryTask(3, projectId, this), continuation);
    }

    @Override
    public final Object loadNotesForDay(Date date, long projectId, ContinuationImpl continuation) {
        return DBUtil.performSuspending(database, true, false, new DbOperation(this, date, projectId, 3), continuation);
    }
}
