/*
 * Saves two objects, a timestamp and the last resumed value of ProjectContext.createEventAlarms
 * across suspensions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public TimestampContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object first;
    public Object result;
    public Object second;
    public int resumeState;
    public long timestamp;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set; the lower bits of resumeState are unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.createEventAlarms(null, this);
    }
}
