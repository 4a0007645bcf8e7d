/*
 * Saves the Iterator and Mutex of ProjectContext.disableAllAlarms, so the same lock object and
 * iteration position are at hand after resuming.
 */
package app.sync;

import kotlinx.coroutines.sync.Mutex;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShadowContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public ShadowContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public Iterator iterator;
    public Mutex source;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE marks the sign bit and keeps the other bits.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.disableAllAlarms(this);
    }
}
