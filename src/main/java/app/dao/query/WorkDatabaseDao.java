/*
 * Implements WorkDetailRepository by wrapping each operation in a Function1 callback. Each method
 * hands that callback, the database and the caller's continuation to Room's
 * DBUtil.performSuspending and returns its result unchanged. getAttachmentsByRefId,
 * getAttachmentsByIds and getAllEventLogs run read-only outside a transaction; all other methods
 * run writable inside one. Callbacks that need this DAO's dateConverter or adapters receive the
 * DAO itself.
 */
package app.dao.query;

import app.alarm.entity.AttachmentEntity;
import app.backup.SyncStepContinuation;
import app.backup.ui.DbOperation;
import app.backup.ui.ViewActionHandler;
import app.calendar.ActionDispatcher;
import app.notes.DispatchLambda;
import app.sync.DeleteRowsOperation;
import app.sync.ReportContinuation;
import app.util4.AppUtil;
import com.melnolia.pbzs.dao.DateTypeConverter;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO that hands each query or write to DBUtil.performSuspending against its database, together
 * with the caller's continuation.
 */
public final class WorkDatabaseDao implements WorkDetailRepository {
    /** Room's DBUtil.performSuspending, with the arguments in the order the calls below give them. */
    private static Object performSuspending(kotlin.jvm.functions.Function1 block, RoomDatabase db, Continuation continuation,
            boolean readOnly, boolean inTransaction) {
        // Reorders the arguments into DBUtil's order: database, readOnly, inTransaction, block,
        // continuation.
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    public final RoomDatabase database;
    /**
     * Field initializers run before the constructor body, so this converter already exists when
     * this DAO is passed to the adapters below. QueryTask kind 0 reads it to turn update_at and
     * create_at into Dates.
     */
    public final DateTypeConverter dateConverter = new DateTypeConverter();
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter __dateTypeConverter = dateConverter;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;

    public WorkDatabaseDao(RoomDatabase database) {
        this.database = database;
        // Both adapters are built once per DAO; only the insert adapter is given this DAO.
        insertAdapter = new EntityInsertAdapter(2, this);
        deleteAdapter = new EntityDeleteAdapter(1);
    }

    @Override
    public Object updateAttachment(AttachmentEntity entity, Continuation continuation) {
        // Differs from saveAttachment only in the selector 1 given to ConnectionQueryCallback.
        return performSuspending(
                new ConnectionQueryCallback(this, entity, 1),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object deleteAllEvents(Continuation continuation) {
        return performSuspending(
                new ActionDispatcher(21),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object saveAttachment(AttachmentEntity entity, Continuation continuation) {
        return performSuspending(
                new ConnectionQueryCallback(this, entity, 0),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object saveAll(List list, Continuation continuation) {
        return performSuspending(
                new ViewActionHandler(this, 28, list),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object getAttachmentsByRefId(long refId, Continuation continuation) {
        // QueryTask kind 0 returns every attachment whose ref_id equals refId, as an ArrayList
        // that is empty when none match.
        return performSuspending(
                new QueryTask(0, refId, this),
                database,
                continuation,
                true,
                false
        );
    }

    @Override
    public Object getNoteById(long id, Continuation continuation) {
        return performSuspending(
                new DeleteRowsOperation(id, 5),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object getAttachmentsByIds(ArrayList ids, Continuation continuation) {
        // The SQL is rebuilt on each call because the placeholder count follows ids.size(). A null
        // list throws NullPointerException here, before any database work.
        StringBuilder builder = new StringBuilder("SELECT * FROM tb_attachment WHERE id IN (");
        AppUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return performSuspending(
                new app.dialog.MelnoBexDateAction(sql, ids, this, 12),
                database,
                continuation,
                true,
                false
        );
    }

    @Override
    public Object updateEventContent(long timestamp, String content, String type, Continuation continuation) {
        // DbOperation receives type first, then timestamp and content, which is not the parameter
        // order of this method.
        return performSuspending(
                new DbOperation(type, timestamp, content),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object updateWorkDate(long updateTime, long date, String id, Date newDate, Continuation continuation) {
        // Fully qualified because the imported simple name DbOperation refers to
        // app.backup.ui.DbOperation; this DAO is passed along with the values.
        return performSuspending(
                new app.dao.query.DbOperation(this, newDate, date, id, updateTime, 0),
                database,
                continuation,
                false,
                true
        );
    }

    @Override
    public Object getAllEventLogs(Continuation recordLoader) {
        // The continuation is named recordLoader here but is passed on exactly like the others.
        return performSuspending(
                new DispatchLambda(27, this),
                database,
                recordLoader,
                true,
                false
        );
    }
}
