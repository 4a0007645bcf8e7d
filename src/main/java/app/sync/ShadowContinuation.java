package app.sync;

import b6.a_2;
import java.util.Iterator;
import z5.ContinuationImpl;

/**
 * Keeps the state of owner.disableAllAlarms. The iterator and source fields keep loop progress
 * across suspension.
 */
public final class ShadowContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public ShadowContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public Iterator iterator;
    public a_2 source;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.disableAllAlarms(this);
    }
}
