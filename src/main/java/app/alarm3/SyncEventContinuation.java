/*
 * Keeps the event, label and resumed value of a suspended AppAlarmHelper.addEvent call so that the
 * call can continue once it is resumed.
 */
package app.alarm3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEventContinuation extends ContinuationImpl {
    public RemindEvent event;
    public int label;
    public Object result;
    public final AppAlarmHelper this$0;

    public SyncEventContinuation(AppAlarmHelper appAlarmHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appAlarmHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters addEvent with a null event and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addEvent(null, this);
    }
}
