/*
 * Keeps the alarm entity, label and resumed value of a suspended CalendarManager.deleteAlarmEntity
 * call so that the call can continue when resumed.
 */
package app.alarm3;

import app.alarm.entity.AlarmClockEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEventContinuation extends ContinuationImpl {
    public AlarmClockEntity alarm;
    public int label;
    public final CalendarManager manager;
    public Object result;

    public UpdateEventContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters deleteAlarmEntity with a null entity and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteAlarmEntity(null, this);
    }
}
