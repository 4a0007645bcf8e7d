/*
 * Keeps the suspended state of ProjectContext.refreshAndNotify: Z$0 holds a boolean across
 * suspension, label holds the resume point and result holds the value passed back on resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public boolean Z$0;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public FlagContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption of this frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.refreshAndNotify(false, this);
    }
}
