/*
 * Keeps the sync id, label and resumed value of a suspended CalendarManager.deleteEventsBySyncId
 * call so that the call can continue when resumed.
 */
package app.alarm3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTimeContinuation extends ContinuationImpl {
    public int label;
    public final CalendarManager manager;
    public Object result;
    public long syncId;

    public LoadTimeContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters deleteEventsBySyncId with 0L and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteEventsBySyncId(0L, this);
    }
}
