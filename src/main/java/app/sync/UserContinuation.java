/*
 * Resume holder for one ProjectContext suspend method. Besides the saved entity, it keeps the
 * state int and the last resumed value.
 */
package app.sync;

import app.alarm.entity.MelnoBexEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of owner.scheduleEventAlarm. The repository field keeps the MelnoBexEntity
 * across suspension.
 */
public final class UserContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public UserContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public int resumeState;
    public Object result;
    public MelnoBexEntity repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets bit 31 only; a state of 0 becomes -2147483648.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.scheduleEventAlarm(null, this);
    }
}
