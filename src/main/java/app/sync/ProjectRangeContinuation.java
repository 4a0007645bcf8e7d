/*
 * Holds the suspended state of ProjectContext.syncEventAlarms, keeping two saved objects and a
 * long across suspension. invokeSuspend stores the resumed value, flags label's sign bit as a
 * resumption, and re-enters syncEventAlarms with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectRangeContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public long savedLong;
    public Object result;
    public int label;
    public final ProjectContext this$0;

    public ProjectRangeContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = projectContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncEventAlarms(null, this);
    }
}
