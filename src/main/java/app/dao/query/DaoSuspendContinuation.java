/*
 * Holds the suspended state of WorkRepository.saveAttachments. On resume, invokeSuspend stores the
 * result, sets label's sign bit and calls saveAttachments again with this continuation.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;

    public DaoSuspendContinuation(WorkRepository dao, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    public final WorkRepository dao;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return dao.saveAttachments(null, this);
    }
}
