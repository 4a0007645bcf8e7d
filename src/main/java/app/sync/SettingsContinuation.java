/*
 * Saves a timestamp, a WorkTypeEntity and the last resumed value of ProjectContext.insertAlarm
 * across a suspension.
 */
package app.sync;

import app.alarm.entity.WorkTypeEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public SettingsContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public long timestamp;
    public int resumeState;
    public WorkTypeEntity settings;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes; a state of 1 becomes -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.insertAlarm(null, this);
    }
}
