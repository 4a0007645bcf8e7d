/*
 * Keeps the event, label and resumed value of a suspended CalendarManager.deleteEvent call so that
 * the call can continue once it is resumed.
 */
package app.alarm3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventContinuation extends ContinuationImpl {
    public RemindEvent event;
    public int label;
    public final CalendarManager manager;
    public Object result;

    public LoadEventContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters deleteEvent with a null event and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteEvent(null, this);
    }
}
