/*
 * Keeps the context, iterator, label and resumed value of a suspended
 * AppAlarmHelper.reApplyAppAlarm call so that the call can continue when resumed.
 */
package app.alarm3;

import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContextContinuation extends ContinuationImpl {
    public Context context;
    public Iterator iterator;
    public int label;
    public Object result;
    /**
     * The AppAlarmHelper whose reApplyAppAlarm call is resumed; it is fixed at construction.
     */
    public final AppAlarmHelper this$0;

    public SyncContextContinuation(AppAlarmHelper appAlarmHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appAlarmHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters reApplyAppAlarm with null and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reApplyAppAlarm(null, this);
    }
}
