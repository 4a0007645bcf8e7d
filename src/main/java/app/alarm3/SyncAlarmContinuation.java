package app.alarm3;

import app.alarm.entity.AlarmClockEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAlarmContinuation extends ContinuationImpl {
    public AlarmClockEntity alarm;
    public int label;
    public Object result;
    public final AppAlarmHelper this$0;

    public SyncAlarmContinuation(AppAlarmHelper appAlarmHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appAlarmHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets label's sign bit, then re-enters deleteAlarmClock with
        // the kept alarm and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAlarmClock(this.alarm, this);
    }
}
