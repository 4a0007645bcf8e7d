/*
 * Saves the List and the last result of SessionManager.sortProjects across a suspension. Unlike
 * most of its neighbours, its owner is SessionManager.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public final SessionManager owner;
    public ListLoadContinuation(SessionManager r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public int resumeState;
    public List items;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes; a state of 1 becomes -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.sortProjects(null, this);
    }
}
