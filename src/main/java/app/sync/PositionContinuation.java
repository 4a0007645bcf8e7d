/*
 * Keeps the suspended state of ProjectContext.isHoliday, with J$0 holding a long across
 * suspension. invokeSuspend stores the resumed value, marks the frame as resuming and calls
 * isHoliday again with it.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation extends ContinuationImpl {
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public PositionContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.isHoliday(0L, this);
    }
}
