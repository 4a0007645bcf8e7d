/*
 * Implements the work DAO for tb_shift_work records by passing each call to Room's
 * DBUtil.performSuspending with a connection block and isReadOnly/inTransaction flags. The
 * constructor builds one insert, one update and one delete adapter for this table and exposes each
 * under two field names, so code reading either name gets the same object. Update kind 4 casts its
 * dao back to this class to reach the converter it uses for the table's Date columns.
 */
package app.dao.query;

import androidx.room.RoomDatabase;
import com.melnolia.pbzs.dao.DateTypeConverter;
import app.alarm.entity.MelnoBexEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import app.sync.DeleteRowsOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MelnoBexDaoImpl implements WorkDao {
    public final DateTypeConverter converter = new DateTypeConverter();
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter dateConverter = converter;
    public final EntityDeleteAdapter __deleteAdapterOfMelnoBexEntity;
    public final EntityInsertAdapter __insertAdapterOfMelnoBexEntity;
    // The adapters under the names ConnectionAction and DaoDispatcher use.
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    public final EntityUpdateAdapter __updateAdapterOfMelnoBexEntity;
    public final RoomDatabase __db;

    public MelnoBexDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfMelnoBexEntity = new EntityInsertAdapter(8, this);
        this.__deleteAdapterOfMelnoBexEntity = new EntityDeleteAdapter(6);
        // Kind 4 selects tb_shift_work. Its bind casts the dao back to MelnoBexDaoImpl, so this
        // pairing must not change.
        this.__updateAdapterOfMelnoBexEntity = new EntityUpdateAdapter(4, this);
        // Each alias refers to the same adapter instance as its double-underscore field, so either
        // name binds through kind 8, 4 or 6 alike.
        this.insertAdapter = this.__insertAdapterOfMelnoBexEntity;
        this.updateAdapter = this.__updateAdapterOfMelnoBexEntity;
        this.deleteAdapter = this.__deleteAdapterOfMelnoBexEntity;
    }

    @Override
    public final Object deleteWorkTypes(List list, Continuation continuation) {
        // Runs with isReadOnly false and inTransaction true, so the DaoDispatcher block for the
        // whole list executes as one transaction.
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new DaoDispatcher(this, 4, list), continuation);
    }

    @Override
    public final Object insertWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        // ConnectionAction's third argument picks the operation: insertWorkType passes 0,
        // saveWorkType 1 and updateWorkType 2, all inside a transaction.
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ConnectionAction(this, melnoBexEntity, 0), continuation);
    }

    @Override
    public final Object countWorkTypes(Continuation continuation) {
        // Read-only and outside a transaction; EntityRowReader kind 1 receives this DAO.
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new EntityRowReader(1, this), continuation);
    }

    @Override
    public final Object clearAllRecords(Continuation continuation) {
        // clearAllRecords and loadAllWorkTypes use the same ClearAndCountAction class, with modes
        // 1 and 2 and opposite flags. Mode 1 runs read-only without a transaction, and mode 2 runs
        // writable inside one.
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new ClearAndCountAction(1), continuation);
    }

    @Override
    public final Object findWorkTypeById(long id, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new MelnoBexQuery(id, this, 1), continuation);
    }

    @Override
    public final Object loadAllWorkTypes(Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ClearAndCountAction(2), continuation);
    }

    @Override
    public final Object updateWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ConnectionAction(this, melnoBexEntity, 2), continuation);
    }

    @Override
    public final Object saveWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ConnectionAction(this, melnoBexEntity, 1), continuation);
    }

    @Override
    public final Object updateAlarmTime(long id, long value, Date date, Continuation continuation) {
        // BackupStatusUpdater kind 5 gets this DAO, then the date, value and id in that order.
        // AlarmClockDaoImpl uses the same argument layout with kind 0.
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new BackupStatusUpdater(this, date, value, id, 5), continuation);
    }

    @Override
    public final Object deleteWorkTypeById(long id, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new DeleteRowsOperation(id, 10), continuation);
    }

    @Override
    public final Object deleteById(long id, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new MelnoBexQuery(id, this, 0), continuation);
    }

    @Override
    public final Object findConfigsByIds(ArrayList list, Continuation continuation) {
        // One placeholder per list element, so two ids give "SELECT * FROM tb_shift_work WHERE id
        // IN (?,?)".
        StringBuilder builder = new StringBuilder("SELECT * FROM tb_shift_work WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new app.dialog.MelnoBexDateAction(sql, list, this, 18), continuation);
    }
}
