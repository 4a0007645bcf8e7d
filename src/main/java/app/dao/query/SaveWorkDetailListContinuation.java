/*
 * Holds the suspended state of WorkRepository.saveWorkDetailList and calls back into it when the
 * awaited work completes.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveWorkDetailListContinuation extends ContinuationImpl {
    public Object saved;
    public Object result;
    public int label;
    public final WorkRepository repository;

    public SaveWorkDetailListContinuation(WorkRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // The list argument is null on re-entry, and the flagged label makes the method continue
        // from the state kept in this continuation.
        return this.repository.saveWorkDetailList(null, this);
    }
}
