package app.alarm3;

import z5.c_2;

public final class ClearEventsContinuation extends c_2 {
    public int label;
    public final CalendarManager manager;
    public Object result;

    public ClearEventsContinuation(CalendarManager calendarManager, c_2 continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets label's sign bit, then re-enters ensureCalendar with
        // only this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.ensureCalendar(this);
    }
}
