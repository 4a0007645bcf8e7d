/*
 * Continuation frame for WorkRepository.insertNotes: it keeps the state label, the resumed value
 * and the owner to call back.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public Object result;

    public final WorkRepository owner;

    public ResumableCall(
            WorkRepository dao,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.owner = dao;
    }

    // Stores the resumed value, flags the label and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 sets the sign bit of label and leaves the lower state bits as they
        // were.
        label |= (int) 0x80000000;
        return owner.insertNotes(null, this);
    }
}
