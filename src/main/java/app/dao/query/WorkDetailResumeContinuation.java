/*
 * Holds the resumption state for WorkRepository.resumeWorkDetails: it stores the resumed value,
 * keeps one object in L$0 and calls the method again with null and itself.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkDetailResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final WorkRepository this$0;

    public WorkDetailResumeContinuation(WorkRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeWorkDetails(null, this);
    }
}
