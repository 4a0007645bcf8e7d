/*
 * Implements WorkDao-style access to work types over Room, reading tb_work_type in
 * deleteTypesList. Each method packs its arguments into a callback object identified by a kind
 * number and passes it to DBUtil.performSuspending with the caller's continuation. Reads pass the
 * read-only flag without a transaction, and writes pass the opposite pair. The converter and three
 * adapters are built once per DAO, and the callbacks reach them through public fields, for example
 * ConnectionCallback and InsertListCallback use typeInserter, typeUpdater and typeDeleter.
 */
package app.dao.query;

import app.alarm.entity.WorkTypeEntity;
import app.sync.HolidayContinuation;
import com.melnolia.pbzs.dao.DateTypeConverter;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkTypeDaoImpl implements WorkTypeDao {
    /**
     * converter is another reference to this same object, not a second converter.
     */
    public final DateTypeConverter dateTypeConverter = new DateTypeConverter();
    public final DateTypeConverter converter = dateTypeConverter;
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter dateConverter = dateTypeConverter;
    public final androidx.room.RoomDatabase database;
    public final EntityInsertAdapter typeInserter;
    public final EntityDeleteAdapter typeDeleter;
    public final EntityUpdateAdapter typeUpdater;

    public WorkTypeDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // WorkDetailDaoImpl builds the same adapter classes with 10, 7 and 5 instead. The delete
        // adapter alone receives no reference to this DAO.
        this.typeInserter = new EntityInsertAdapter(11, this);
        this.typeDeleter = new EntityDeleteAdapter(8);
        this.typeUpdater = new EntityUpdateAdapter(6, this);
    }

    @Override
    public Object queryBlockAsync(WorkTypeEntity workTypeEntity, Continuation continuation) {
        // ConnectionCallback kind 1 updates the entity through typeUpdater as a transactional
        // write.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionCallback(this, workTypeEntity, 1), continuation);
    }

    @Override
    public Object queryAllTypesAsync(Continuation holidayContinuation) {
        // Runs read-only; ClearAndCountAction kind 6 gets no caller data.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new ClearAndCountAction(6), holidayContinuation);
    }

    @Override
    public Object insertTypesList(List list, Continuation continuationImpl) {
        // insertTypesList and insertTypes run the same insert, because both InsertListCallback
        // kinds call typeInserter.insertAndReturnIdsList.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new InsertListCallback(this, list, 0), continuationImpl);
    }

    @Override
    public Object queryAllTypes(Continuation continuationImpl) {
        // EntityRowReader kind 3 reads with this DAO as context, read-only.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new EntityRowReader(3, this), continuationImpl);
    }

    @Override
    public Object queryTypeByTime(long timeLong, Continuation continuationImpl) {
        // QueryTask kind 7 receives the time value and runs read-only.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new QueryTask(7, timeLong, this), continuationImpl);
    }

    @Override
    public Object insertTypes(List list, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new InsertListCallback(this, list, 1), continuation);
    }

    @Override
    public Object deleteTypesList(List list, Continuation continuationImpl) {
        // Builds a read-only SELECT with one ? per element; with ids [1, 2, 3] it reads "WHERE id
        // IN (?,?,?)". A null list throws at size().
        StringBuilder sb = new StringBuilder("SELECT * FROM tb_work_type WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        String sql = sb.toString();
        // MelnoBexDateAction kind 20 gets the SQL, the list and this DAO; WorkDetailDaoImpl uses
        // kind 19.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new app.dialog.MelnoBexDateAction(sql, list, this, 20), continuationImpl);
    }

    @Override
    public Object queryTypesByRange(long startLong, long endLong, Date date, Continuation continuation) {
        // BackupStatusUpdater receives endLong before startLong, as in
        // WorkDetailDaoImpl.queryByDateRange, and kind 7 runs as a transactional write.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new BackupStatusUpdater(this, date, endLong, startLong, 7), continuation);
    }

    @Override
    public Object queryTypeBlock(WorkTypeEntity workTypeEntity, Continuation continuation) {
        // Kind 2 deletes the entity through typeDeleter.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionCallback(this, workTypeEntity, 2), continuation);
    }

    @Override
    public Object queryTypesCursor(Continuation clearAndCountAction1) {
        // ClearAndCountAction kind 7 runs as a write inside a transaction.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ClearAndCountAction(7), clearAndCountAction1);
    }

    @Override
    public Object queryTypeBlockAlt(WorkTypeEntity workTypeEntity, Continuation continuation) {
        // Kind 0 inserts the entity and returns insertAndReturnId's result.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionCallback(this, workTypeEntity, 0), continuation);
    }
}
