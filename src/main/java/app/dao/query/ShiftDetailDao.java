package app.dao.query;

import app.alarm.entity.ProjectEntity;
import app.backup.CollectionContinuation;
import app.sync.RestoreSyncTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.List;

/**
 * Suspend-style DAO: each method takes its continuation last and returns Object, either the result
 * or a suspension marker.
 */
public abstract interface ShiftDetailDao  {

    public abstract Object loadAllShiftDetails(ContinuationImpl continuationImpl);

    public abstract Object insertShiftDetail(ProjectEntity projectEntity, Continuation continuation);

    /**
     * The two longs are unnamed ids; check the implementation for which is which before calling.
     */
    public abstract Object loadShiftDetailsInRange(long projectId, long projectId2, Date date, CollectionContinuation collectionContinuation);

    public abstract Object updateShiftDetail(ProjectEntity projectEntity, Continuation continuation);

    public abstract Object deleteShiftDetails(List list, RestoreSyncTask restoreSyncTask);

    public abstract Object deleteShiftDetail(ProjectEntity projectEntity, Continuation continuation);

    public abstract Object deleteAllShiftDetails(ShiftViewModel viewModel);

    public abstract Object countShiftDetails(ContinuationImpl continuationImpl);

    public abstract Object loadShiftDetailCount(long projectId, ContinuationImpl continuationImpl);

    public abstract Object loadShiftDetailsByIds(List list, ContinuationImpl continuationImpl);

    /**
     * Takes the same two ids and date as loadShiftDetailsInRange, plus a name string to match.
     */
    public abstract Object loadShiftDetailsByName(long projectId, long projectId2, String str, Date date, CollectionContinuation collectionContinuation);

    public abstract Object saveShiftDetails(List list, Continuation continuation);
}
