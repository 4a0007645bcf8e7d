/*
 * Keeps the suspended state of ProjectContext.cancelGroupCandidates, holding its Iterator and a
 * boolean across suspension so a loop can go on from the element it reached. invokeSuspend calls
 * the method again with this frame.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorFlagContinuation extends ContinuationImpl {
    public Iterator L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public IteratorFlagContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.cancelGroupCandidates(0L, false, this);
    }
}
