/*
 * Holds the suspended state of SessionManager.removeProject, including the saved id. invokeSuspend
 * stores the resumed value, flags label's sign bit as a resumption, and re-enters removeProject
 * with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
    public long id;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public CleanupContinuation(SessionManager sessionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeProject(0L, this);
    }
}
