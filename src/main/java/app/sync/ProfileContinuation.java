/*
 * Saves the WorkTypeEntity and the last resumed value of ProjectContext.removeAlarm across
 * suspensions.
 */
package app.sync;

import app.alarm.entity.WorkTypeEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public ProfileContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public int resumeState;
    public Object result;
    public WorkTypeEntity repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits of resumeState are preserved.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.removeAlarm(null, false, this);
    }
}
