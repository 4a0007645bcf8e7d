/*
 * Keeps the suspended state of ProjectContext.updateAlarmOrder, holding its list across
 * suspension. invokeSuspend stores the resumed value, sets the resume mark on label and calls
 * updateAlarmOrder again with this frame.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List list;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public ListContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.updateAlarmOrder(null, this);
    }
}
