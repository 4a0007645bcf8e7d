/*
 * Keeps the state of a suspended CalendarManager.updateEvent call (alarm id, event, label and
 * resumed value) so that the call can continue once it is resumed.
 */
package app.alarm3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelContinuation extends ContinuationImpl {
    public long alarmId;
    public RemindEvent event;
    public int label;
    public final CalendarManager manager;
    public Object result;

    public CancelContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit, which marks the call as a
        // resume rather than a fresh call. It then re-enters updateEvent with a null event and
        // this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.updateEvent(null, this);
    }
}
