/*
 * Declares suspend-style operations on AlarmClockEntity tasks: each method takes a Continuation as
 * its last parameter and returns Object, which is the result or a suspension marker. Range methods
 * take start and end as longs, and the batch methods take an ArrayList.
 */
package app.dao.query;

import app.alarm.entity.AlarmClockEntity;
import app.sync.HolidayContinuation;
import app.sync.ReportContinuation;
import app.sync.MelnoBexContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Date;

public interface TaskDao {
    Object countTasksBetween(long start, long end, Continuation suspendLambda);

    /**
     * The continuation's type shows that this call completes with a list of AlarmClockEntity.
     */
    Object deleteAllTasks(Continuation<? super java.util.List<AlarmClockEntity>> continuationImpl);

    /**
     * The continuation's type shows that this call completes with a single AlarmClockEntity.
     */
    Object deleteTaskById(long id, Continuation<? super AlarmClockEntity> continuationImpl);

    Object deleteTasksBetween(long start, long end, Continuation continuationImpl);

    Object findAllTasks(Continuation holidayContinuation);

    /**
     * The continuation's type shows that this call completes with a list of AlarmClockEntity for
     * the given id.
     */
    Object findTaskById(long id, Continuation<? super java.util.List<AlarmClockEntity>> melnoBexContinuation);

    Object findTasks(Continuation projectQuery);

    Object findTasksByOrder(long order, Continuation alarmClockViewModel);

    Object saveTask(AlarmClockEntity alarmClockEntity, Continuation continuation);

    Object saveTasks(ArrayList arrayList, Continuation continuationImpl);

    Object updateTask(AlarmClockEntity alarmClockEntity, Continuation continuation);

    /**
     * Takes the same start, end and Date shape as ProjectSyncDao's timestamp update.
     */
    Object updateTaskTimestamp(long start, long end, Date date, Continuation updateTimeContinuation);

    Object updateTasks(ArrayList arrayList, Continuation reportContinuation);
}
