/*
 * Holds the resumption state for WorkRepository.updateShiftDetail: it keeps one object in L$0
 * across the suspension and calls the method again with null and itself.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final WorkRepository this$0;

    public DaoResumeContinuation(WorkRepository workRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Changes only the sign bit; the step number in label stays.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateShiftDetail(null, this);
    }
}
