/*
 * Keeps the label, resumed value and a long of a suspended CalendarManager.deleteAlarmClock call
 * so that the call can continue when resumed.
 */
package app.alarm3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemindTimeContinuation extends ContinuationImpl {
    public long J$0;
    public int label;
    public final CalendarManager manager;
    public Object result;

    public RemindTimeContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters deleteAlarmClock with 0L and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteAlarmClock(0L, this);
    }
}
