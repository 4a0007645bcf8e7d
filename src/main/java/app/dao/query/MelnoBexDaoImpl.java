package app.dao.query;

import androidx.room.RoomDatabase;
import backup.ShiftWorkBackupContinuation;
import com.melnolia.pbzs.dao.DateTypeConverter;
import app.dialog.TaskLambda;
import app.alarm.entity.MelnoBexEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import app.sync.DeleteRowsOperation;
import sync.LoadByIdsContinuation;
import sync.ReadAllContinuation;
import sync.ShiftWorkLookupContinuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Room DAO for tb_shift_work. Each method returns Object: either its result or the coroutine
 * suspension marker.
 */
public final class MelnoBexDaoImpl implements WorkDao {
    /**
     * Public because EntityUpdateAdapter reads it through this instance when binding Date columns.
     */
    public final DateTypeConverter converter = new DateTypeConverter();
    public final EntityDeleteAdapter __deleteAdapterOfMelnoBexEntity;
    public final EntityInsertAdapter __insertAdapterOfMelnoBexEntity;
    public final EntityUpdateAdapter __updateAdapterOfMelnoBexEntity;
    public final RoomDatabase __db;

    public MelnoBexDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfMelnoBexEntity = new EntityInsertAdapter(8, this);
        this.__deleteAdapterOfMelnoBexEntity = new EntityDeleteAdapter(6);
        // Kind 4 selects tb_shift_work. Its bind casts the dao back to MelnoBexDaoImpl, so this
        // pairing must not change.
        this.__updateAdapterOfMelnoBexEntity = new EntityUpdateAdapter(4, this);
    }

    @Override
    public final Object deleteWorkTypes(List list, ContinuationImpl continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new DaoDispatcher(this, 4, list), continuation);
    }

    @Override
    public final Object insertWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ConnectionAction(this, melnoBexEntity, 0), continuation);
    }

    @Override
    public final Object countWorkTypes(SuspendLambda continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new EntityRowReader(1, this), continuation);
    }

    @Override
    public final Object clearAllRecords(ReadAllContinuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new ClearAndCountAction(1), continuation);
    }

    @Override
    public final Object findWorkTypeById(long id, ShiftWorkLookupContinuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new MelnoBexQuery(id, this, 1), continuation);
    }

    @Override
    public final Object loadAllWorkTypes(LoadAllContinuation continuation) {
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
    public final Object updateAlarmTime(long id, long value, Date date, ShiftWorkBackupContinuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new BackupStatusUpdater(this, date, value, id, 5), continuation);
    }

    @Override
    public final Object deleteWorkTypeById(long id, ProjectDataContinuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new DeleteRowsOperation(id, 10), continuation);
    }

    @Override
    public final Object deleteById(long id, ContinuationImpl continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new MelnoBexQuery(id, this, 0), continuation);
    }

    @Override
    public final Object findConfigsByIds(ArrayList list, LoadByIdsContinuation continuation) {
        // The SQL is built on every call because the IN clause's length follows list.size(). The
        // same list goes to TaskLambda along with the text.
        StringBuilder builder = r.e_2.a("SELECT * FROM tb_shift_work WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new TaskLambda(sql, list, this, 18), continuation);
    }
}
