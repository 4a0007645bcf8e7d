/*
 * Keeps the state of a suspended CalendarManager.applyAlarmClocks call across suspension points,
 * so that the call can continue from where it stopped when resumed.
 */
package app.alarm3;

import java.util.ArrayList;
import java.util.Iterator;

import app.alarm.entity.AlarmClockEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.IntRef;

public final class SaveEventsContinuation extends ContinuationImpl {
    public AlarmClockEntity alarm;
    /**
     * A Kotlin IntRef, a mutable int box, so the index value survives suspension together with the
     * iterator and list stored beside it.
     */
    public IntRef index;
    public ArrayList events;
    public Iterator iterator;
    public boolean firstFlag;
    public boolean secondFlag;
    public int label;
    public final CalendarManager manager;
    public RemindEvent remindEvent;
    public Object result;

    public SaveEventsContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters applyAlarmClocks with null, two false flags and this object, so the flag
        // values come from the saved state.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.applyAlarmClocks(null, false, false, this);
    }
}
