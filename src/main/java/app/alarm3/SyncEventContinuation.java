package app.alarm3;

import z5.c_2;

public final class SyncEventContinuation extends c_2 {
    public RemindEvent event;
    public int label;
    public Object result;
    public final AppAlarmHelper this$0;

    public SyncEventContinuation(AppAlarmHelper appAlarmHelper, c_2 continuation) {
        super(continuation);
        this.this$0 = appAlarmHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets label's sign bit, then re-enters addEvent with a null
        // event and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addEvent(null, this);
    }
}
