/*
 * Implements the alarm-clock task DAO over Room by handing each call to DBUtil.performSuspending,
 * which runs a connection block on the database and suspends the caller until the block finishes.
 * Each method only picks a block object and two flags, and the SQL and row mapping live in those
 * blocks. Several blocks receive this DAO to reach its converter and adapters. The constructor
 * builds the three entity adapters once, all with kind 0, which selects the tb_alarm_clock
 * statements.
 */
package app.dao.query;

import androidx.room.RoomDatabase;
import app.calendar.ActionDispatcher;
import com.melnolia.pbzs.dao.DateTypeConverter;
import app.alarm.entity.AlarmClockEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import app.notes.DispatchLambda;
import app.sync.DeleteRowsOperation;
import app.backup.ui.ViewActionHandler;

import java.util.ArrayList;
import java.util.Date;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlarmClockDaoImpl implements TaskDao {
    public final DateTypeConverter converter = new DateTypeConverter();
    // The date converter under the name the row readers and adapters use.
    public final DateTypeConverter dateConverter = converter;
    /**
     * Built with kind 0 and no DAO reference, unlike the insert and update adapters.
     */
    public final EntityDeleteAdapter __deleteAdapterOfAlarmClockEntity;
    public final EntityInsertAdapter __insertAdapterOfAlarmClockEntity;
    public final EntityUpdateAdapter __updateAdapterOfAlarmClockEntity;
    public final RoomDatabase __db;

    /**
     * The insert and update adapters get this DAO because their bind code reads its converter.
     * EntityUpdateAdapter kind 0 casts the dao back to AlarmClockDaoImpl, so the kind and the DAO
     * type must stay paired.
     */
    public AlarmClockDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfAlarmClockEntity = new EntityInsertAdapter(0, this);
        this.__deleteAdapterOfAlarmClockEntity = new EntityDeleteAdapter(0);
        this.__updateAdapterOfAlarmClockEntity = new EntityUpdateAdapter(0, this);
    }

    @Override
    public final Object findAllTasks(Continuation continuation) {
        // The two booleans are Room's isReadOnly and inTransaction. This call runs read-only
        // outside a transaction, while writes such as saveTask pass false, true so their block
        // runs inside one.
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new ActionDispatcher(18), continuation);
    }

    @Override
    public final Object findTaskById(long id, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new AlarmClockQuery(id, this, 0), continuation);
    }

    @Override
    public final Object findTasks(Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ActionDispatcher(19), continuation);
    }

    @Override
    public final Object saveTask(AlarmClockEntity alarmClockEntity, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new PairedTransaction(this, alarmClockEntity, 0), continuation);
    }

    @Override
    public final Object findTasksByOrder(long order, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new DeleteRowsOperation(order, 1), continuation);
    }

    @Override
    public final Object updateTask(AlarmClockEntity alarmClockEntity, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new PairedTransaction(this, alarmClockEntity, 1), continuation);
    }

    @Override
    public final Object updateTaskTimestamp(long id, long value, Date date, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new BackupStatusUpdater(this, date, value, id, 0), continuation);
    }

    @Override
    public final Object deleteTaskById(long id, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new AlarmClockQuery(id, this, 1), continuation);
    }

    @Override
    public final Object deleteTasksBetween(long start, long end, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new AlarmMutation(end, start, 0), continuation);
    }

    @Override
    public final Object countTasksBetween(long start, long end, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new AlarmMutation(end, start, 1), continuation);
    }

    @Override
    public final Object deleteAllTasks(Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new DispatchLambda(26, this), continuation);
    }

    @Override
    public final Object saveTasks(ArrayList list, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, false, true, new ViewActionHandler(this, 26, list), continuation);
    }

    @Override
    public final Object updateTasks(ArrayList list, Continuation continuation) {
        // The IN list gets one placeholder per element, so a list of three ids yields "SELECT *
        // FROM tb_alarm_clock WHERE id IN (?,?,?)" and an empty list yields "IN ()".
        StringBuilder builder = new StringBuilder("SELECT * FROM tb_alarm_clock WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // The SQL and the list are passed together because the placeholder count was taken from
        // this list's size.
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, new app.dialog.MelnoBexDateAction(sql, list, this, 11), continuation);
    }
}
