/*
 * Resume state for ProjectContext.loadAlarmsFromDb, holding only its state int and the last
 * resumed value.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public StepContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public int resumeState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets just the sign bit; a state of 2 becomes -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.loadAlarmsFromDb(this);
    }
}
