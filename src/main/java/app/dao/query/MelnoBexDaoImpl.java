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
        return j1.a_2.s(new DaoDispatcher(this, 4, list), this.__db, continuation, false, true);
    }

    @Override
    public final Object insertWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        return j1.a_2.s(new ConnectionAction(this, melnoBexEntity, 0), this.__db, continuation, false, true);
    }

    @Override
    public final Object countWorkTypes(z5.g_2 continuation) {
        return j1.a_2.s(new EntityRowReader(1, this), this.__db, continuation, true, false);
    }

    @Override
    public final Object clearAllRecords(ReadAllContinuation continuation) {
        return j1.a_2.s(new ClearAndCountAction(1), this.__db, continuation, true, false);
    }

    @Override
    public final Object findWorkTypeById(long id, ShiftWorkLookupContinuation continuation) {
        return j1.a_2.s(new MelnoBexQuery(id, this, 1), this.__db, continuation, true, false);
    }

    @Override
    public final Object loadAllWorkTypes(LoadAllContinuation continuation) {
        return j1.a_2.s(new ClearAndCountAction(2), this.__db, continuation, false, true);
    }

    @Override
    public final Object updateWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        return j1.a_2.s(new ConnectionAction(this, melnoBexEntity, 2), this.__db, continuation, false, true);
    }

    @Override
    public final Object saveWorkType(MelnoBexEntity melnoBexEntity, Continuation continuation) {
        return j1.a_2.s(new ConnectionAction(this, melnoBexEntity, 1), this.__db, continuation, false, true);
    }

    @Override
    public final Object updateAlarmTime(long id, long value, Date date, ShiftWorkBackupContinuation continuation) {
        return j1.a_2.s(new BackupStatusUpdater(this, date, value, id, 5), this.__db, continuation, false, true);
    }

    @Override
    public final Object deleteWorkTypeById(long id, ProjectDataContinuation continuation) {
        return j1.a_2.s(new DeleteRowsOperation(id, 10), this.__db, continuation, false, true);
    }

    @Override
    public final Object deleteById(long id, ContinuationImpl continuation) {
        return j1.a_2.s(new MelnoBexQuery(id, this, 0), this.__db, continuation, true, false);
    }

    @Override
    public final Object findConfigsByIds(ArrayList list, LoadByIdsContinuation continuation) {
        // The SQL is built on every call because the IN clause's length follows list.size(). The
        // same list goes to TaskLambda along with the text.
        StringBuilder builder = r.e_2.a("SELECT * FROM tb_shift_work WHERE id IN (");
        s1.a_2.f(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        return j1.a_2.s(new TaskLambda(sql, list, this, 18), this.__db, continuation, true, false);
    }
}
