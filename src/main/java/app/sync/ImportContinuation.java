/*
 * Holds the suspended state of SessionManager.renameProject, keeping the name across suspension.
 * invokeSuspend stores the resumed value, sets label's sign bit, and re-enters renameProject with
 * this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public ImportContinuation(SessionManager sessionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renameProject(0L, null, this);
    }
}
