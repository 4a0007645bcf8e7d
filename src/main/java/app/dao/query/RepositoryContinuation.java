/*
 * Holds the suspended state of WorkRepository.insertShadowWork. invokeSuspend saves the result,
 * flags label with its top bit as a resume, and calls insertShadowWork again with this object.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final WorkRepository this$0;

    public RepositoryContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertShadowWork(null, this);
    }
}
