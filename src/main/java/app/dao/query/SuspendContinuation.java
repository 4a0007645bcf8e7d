/*
 * Keeps the suspended state of saveWorkDetailRecord for the given repository; on resumption it
 * stores the result, sets the sign bit of label and calls that method again with itself.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object saved;
    public Object result;
    public int label;
    public final WorkRepository repository;

    public SuspendContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveWorkDetailRecord(null, this);
    }
}
