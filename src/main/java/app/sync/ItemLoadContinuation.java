/*
 * Keeps two saved objects and the last resumed value while ProjectContext.scheduleProjectReminder
 * is suspended.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoadContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public ItemLoadContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object first;
    public int resumeState2;
    public Object result;
    public Object second;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit goes into resumeState2, not resumeState; the two are separate fields.
        this.resumeState2 |= Integer.MIN_VALUE;
        return owner.scheduleProjectReminder(null, this);
    }
}
