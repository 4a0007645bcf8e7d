/*
 * Keeps the alarm, alarm id, label and resumed value of a suspended
 * CalendarManager.getNextAlarmTime call so that the call can continue once it is resumed.
 */
package app.alarm3;

import app.vo.AlarmClockVo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public AlarmClockVo alarmVo;
    public long alarmId;
    public int label;
    public final CalendarManager manager;
    public Object result;

    public ScheduleContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters getNextAlarmTime with a null alarm and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.getNextAlarmTime(null, this);
    }
}
