/*
 * Saves the Iterator and the last result of ProjectContext.buildTemplateAlarms, so the iterator's
 * position survives a suspension.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public IteratorContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Iterator iterator;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign-bit OR leaves the lower bits of the state unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.buildTemplateAlarms(null, this);
    }
}
