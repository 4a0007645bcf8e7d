/*
 * Holds the suspended state of ProjectContext.updateAlarmClock, keeping both the original and the
 * updated alarm entity across suspension. invokeSuspend stores the resumed value, sets label's
 * sign bit, and re-enters updateAlarmClock with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.alarm.entity.AlarmClockEntity;

public final class ProjectQueryContinuation extends ContinuationImpl {
    public AlarmClockEntity alarm;
    public AlarmClockEntity updatedAlarm;
    public Object result;
    public int label;
    public final ProjectContext this$0;

    public ProjectQueryContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = projectContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAlarmClock(null, null, this);
    }
}
