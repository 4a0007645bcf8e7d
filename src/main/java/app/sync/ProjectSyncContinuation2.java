/*
 * Resume state for CalendarUtils.applyNoteUpdates; it saves no locals beyond the state int and the
 * last result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectSyncContinuation2 extends ContinuationImpl {
    public final CalendarUtils owner;
    public ProjectSyncContinuation2(CalendarUtils r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public int resumeState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 only; a state of 2 becomes -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.applyNoteUpdates(this);
    }
}
