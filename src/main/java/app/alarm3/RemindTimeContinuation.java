package app.alarm3;

import z5.c_2;

public final class RemindTimeContinuation extends c_2 {
    public long J$0;
    public int label;
    public final CalendarManager manager;
    public Object result;

    public RemindTimeContinuation(CalendarManager calendarManager, c_2 continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets label's sign bit, then re-enters deleteAlarmClock with
        // 0L and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteAlarmClock(0L, this);
    }
}
