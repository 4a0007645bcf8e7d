/*
 * Declares the work-detail DAO operations in suspend form. Each takes a Continuation as its last
 * parameter and returns an Object that is either the result or a suspension marker, so these calls
 * are made from coroutines. Only queryBetweenDates, queryByDatesAndShifts, queryByDateAndLong,
 * queryByDateAndLongAlt and queryByLongAndGroup state their result type through the continuation.
 */
package app.dao.query;

import app.alarm.entity.WorkDetailEntity;
import app.batchdelete.LoadBatchDeleteContinuation;
import app.home.LoadWorkTask;
import app.sync.HolidayContinuation;
import app.sync.MapRestoreContinuation;
import app.sync.ProjectIdsContinuation;
import app.sync.ReportContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Date;

public interface WorkDetailQueries {
    Object deleteAllDetails(Continuation recordLoader);

    Object deleteDetailsList(ArrayList arrayList, Continuation continuation);

    Object deleteDetailsListAlt(ArrayList arrayList, Continuation continuationImpl);

    Object queryAllDetails(Continuation holidayContinuation);

    /**
     * The continuation is typed for a List of WorkDetailEntity, so the result is a list rather
     * than one row.
     */
    Object queryBetweenDates(Date date, Date date2, long j, Continuation<? super java.util.List<WorkDetailEntity>> continuationImpl);

    Object queryByBlock(WorkDetailEntity workDetailEntity, Continuation continuation);

    Object queryByBlockAlt(WorkDetailEntity workDetailEntity, Continuation continuation);

    Object queryByBlockOnly(WorkDetailEntity workDetailEntity, Continuation continuation);

    /**
     * The continuation is typed for a single WorkDetailEntity.
     */
    Object queryByDateAndLong(Date date, long j, Continuation<? super WorkDetailEntity> loadWorkTask);

    Object queryByDateAndLongAlt(Date date, long j, Continuation<? super WorkDetailEntity> suspendLambda);

    Object queryByDateRange(long j, long j2, Date date, Continuation rangeContinuation);

    Object queryByDatesAndShifts(Date date, Date date2, long j, ArrayList arrayList, Continuation<? super java.util.List<WorkDetailEntity>> loadBatchDeleteContinuation);

    Object queryByLongAndGroup(long j, Continuation<? super WorkDetailEntity> suspendLambda);

    Object queryByLongTime(long j, Continuation projectIdsContinuation);

    Object queryDetailsByCursor(Continuation shiftViewModel);

    Object queryDetailsByDateRange(Date date, Date date2, long j, long j2, Continuation mapRestoreContinuation);

    Object queryDetailsByIds(ArrayList arrayList, Continuation reportContinuation);

    Object queryDetailsByTime(long j, Continuation alarmClockViewModel);
}
