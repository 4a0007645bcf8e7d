/*
 * Keeps the suspended state of ProjectContext.refreshAllLocked, with L$0 holding its Mutex across
 * suspension. invokeSuspend stores the resumed value and calls refreshAllLocked again with this
 * frame.
 */
package app.sync;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleFinishContinuation extends ContinuationImpl {
    public Mutex L$0;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public HandleFinishContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.refreshAllLocked(this);
    }
}
