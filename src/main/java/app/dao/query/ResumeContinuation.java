/*
 * Resumes WorkRepository.saveHolidayRecord: invokeSuspend keeps the delivered value in result,
 * sets the sign bit of label2, then calls saveHolidayRecord again with null and this object, whose
 * L$0 and label2 hold its state.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label2;
    public final WorkRepository owner;

    public ResumeContinuation(WorkRepository workRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label2 |= Integer.MIN_VALUE;
        return owner.saveHolidayRecord(null, this);
    }
}
