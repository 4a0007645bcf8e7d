package app.alarm3;

import java.util.ArrayList;
import java.util.Iterator;

import app.alarm.entity.AlarmClockEntity;

import z5.c_2;

/**
 * Holds the alarm, iterator, event list and two flags alongside the label that applyAlarmClocks
 * receives back.
 */
public final class SaveEventsContinuation extends c_2 {
    public AlarmClockEntity alarm;
    public I5.q_2 index;
    public ArrayList events;
    public Iterator iterator;
    public boolean firstFlag;
    public boolean secondFlag;
    public int label;
    public final CalendarManager manager;
    public RemindEvent remindEvent;
    public Object result;

    public SaveEventsContinuation(CalendarManager calendarManager, c_2 continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets label's sign bit, then re-enters applyAlarmClocks with
        // null, false, false and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.applyAlarmClocks(null, false, false, this);
    }
}
