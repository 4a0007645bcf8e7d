/*
 * Holds suspension state for WorkRepository.deleteShiftDetail. On resume it stores the incoming
 * value in result, sets the sign bit of flags, and re-enters deleteShiftDetail with a null
 * argument and itself, so the call proceeds from the state kept here.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteShiftDetailContinuation extends ContinuationImpl {
    public Object arg;
    public int flags;
    public final WorkRepository repository;
    public Object result;

    public DeleteShiftDetailContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.deleteShiftDetail(null, this);
    }
}
