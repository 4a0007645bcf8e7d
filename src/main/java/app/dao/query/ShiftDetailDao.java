/*
 * Declares suspend-style operations on ProjectEntity records: each takes a Continuation as its
 * last argument and returns Object, which is either the finished result or the coroutine-suspended
 * marker. Single records go in and out as ProjectEntity and batches as raw List values, so element
 * types are not checked at compile time. Lookups take a projectId, and the range and name forms
 * also take a Date.
 */
package app.dao.query;

import app.alarm.entity.ProjectEntity;
import app.backup.CollectionContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.List;

public abstract interface ShiftDetailDao  {

    public abstract Object loadAllShiftDetails(Continuation<? super ProjectEntity> continuationImpl);

    public abstract Object insertShiftDetail(ProjectEntity projectEntity, Continuation continuation);

    public abstract Object loadShiftDetailsInRange(long projectId, long projectId2, Date date, Continuation collectionContinuation);

    public abstract Object updateShiftDetail(ProjectEntity projectEntity, Continuation continuation);

    public abstract Object deleteShiftDetails(List list, Continuation restoreSyncTask);

    public abstract Object deleteShiftDetail(ProjectEntity projectEntity, Continuation continuation);

    public abstract Object deleteAllShiftDetails(Continuation viewModel);

    public abstract Object countShiftDetails(Continuation continuationImpl);

    public abstract Object loadShiftDetailCount(long projectId, Continuation<? super ProjectEntity> continuationImpl);

    public abstract Object loadShiftDetailsByIds(List list, Continuation continuationImpl);

    public abstract Object loadShiftDetailsByName(long projectId, long projectId2, String str, Date date, Continuation collectionContinuation);

    public abstract Object saveShiftDetails(List list, Continuation continuation);
}
