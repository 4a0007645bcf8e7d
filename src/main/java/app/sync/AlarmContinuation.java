/*
 * Saves the state of ProjectContext.deleteAlarmById across a suspension: the timestamp, the
 * AlarmClockEntity and the value the last suspension resumed with.
 */
package app.sync;

import app.alarm.entity.AlarmClockEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public AlarmContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public int resumeState;
    public long timestamp;
    public AlarmClockEntity repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the other bits; a state of
        // 2 becomes -2147483646.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.deleteAlarmById(0L, this);
    }
}
