package app.dao.query;

import app.alarm.entity.WorkTypeEntity;
import app.backup.TypeRangeContinuation;
import app.sync.HolidayContinuation;
import app.dialog.TaskLambda;
import com.melnolia.pbzs.dao.DateTypeConverter;
import java.util.Date;
import java.util.List;

public final class WorkTypeDaoImpl implements WorkTypeDao {
    public final DateTypeConverter dateTypeConverter = new DateTypeConverter();
    public final i0.x_2 database;
    public final EntityInsertAdapter typeInserter;
    public final EntityDeleteAdapter typeDeleter;
    public final EntityUpdateAdapter typeUpdater;

    /**
     * Construction mirrors WorkDetailDaoImpl: the converter is ready before this body, and only
     * the delete adapter is built without this.
     */
    public WorkTypeDaoImpl(i0.x_2 roomDatabase) {
        this.database = roomDatabase;
        this.typeInserter = new EntityInsertAdapter(11, this);
        this.typeDeleter = new EntityDeleteAdapter(8);
        this.typeUpdater = new EntityUpdateAdapter(6, this);
    }

    @Override
    public Object queryBlockAsync(WorkTypeEntity workTypeEntity, x5.c_2 continuation) {
        // Kind 1 sends the entity to typeUpdater.
        return j1.a_2.s(new ConnectionCallback(this, workTypeEntity, 1), this.database, continuation, false, true);
    }

    @Override
    public Object queryAllTypesAsync(HolidayContinuation holidayContinuation) {
        return j1.a_2.s(new ClearAndCountAction(6), this.database, holidayContinuation, true, false);
    }

    @Override
    public Object insertTypesList(List list, z5.c_2 continuationImpl) {
        // InsertListCallback kinds 0 and 1 behave identically, so this and insertTypes insert the
        // list the same way.
        return j1.a_2.s(new InsertListCallback(this, list, 0), this.database, continuationImpl, false, true);
    }

    @Override
    public Object queryAllTypes(z5.c_2 continuationImpl) {
        return j1.a_2.s(new DbOperation(3, this), this.database, continuationImpl, true, false);
    }

    @Override
    public Object queryTypeByTime(long timeLong, z5.c_2 continuationImpl) {
        return j1.a_2.s(new DbOperation2(7, timeLong, this), this.database, continuationImpl, true, false);
    }

    @Override
    public Object insertTypes(List list, x5.c_2 continuation) {
        return j1.a_2.s(new InsertListCallback(this, list, 1), this.database, continuation, false, true);
    }

    @Override
    public Object deleteTypesList(List list, z5.c_2 continuationImpl) {
        // Despite the name, this runs a SELECT on tb_work_type by id, and nothing is deleted here.
        // A null list throws NullPointerException.
        StringBuilder sb = r.e_2.a("SELECT * FROM tb_work_type WHERE id IN (");
        s1.a_2.f(sb, list.size());
        sb.append(")");
        String sql = sb.toString();
        return j1.a_2.s(new TaskLambda(sql, list, this, 20), this.database, continuationImpl, true, false);
    }

    @Override
    public Object queryTypesByRange(long startLong, long endLong, Date date, TypeRangeContinuation continuation) {
        return j1.a_2.s(new BackupStatusUpdater(this, date, endLong, startLong, 7), this.database, continuation, false, true);
    }

    @Override
    public Object queryTypeBlock(WorkTypeEntity workTypeEntity, x5.c_2 continuation) {
        // Kind 2 falls to the default branch, which sends the entity to typeDeleter.
        return j1.a_2.s(new ConnectionCallback(this, workTypeEntity, 2), this.database, continuation, false, true);
    }

    @Override
    public Object queryTypesCursor(ClearAndCountAction1 clearAndCountAction1) {
        return j1.a_2.s(new ClearAndCountAction(7), this.database, clearAndCountAction1, false, true);
    }

    @Override
    public Object queryTypeBlockAlt(WorkTypeEntity workTypeEntity, x5.c_2 continuation) {
        // Kind 0 sends the entity to typeInserter.
        return j1.a_2.s(new ConnectionCallback(this, workTypeEntity, 0), this.database, continuation, false, true);
    }
}
