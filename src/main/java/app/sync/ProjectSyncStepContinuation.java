/*
 * Resume state for CalendarUtils.uploadDefaultName, which keeps only its state int and the value
 * it resumed with.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectSyncStepContinuation extends ContinuationImpl {
    public final CalendarUtils owner;
    public ProjectSyncStepContinuation(CalendarUtils r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public int resumeState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign-bit OR leaves the lower bits of resumeState intact.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.uploadDefaultName(this);
    }
}
