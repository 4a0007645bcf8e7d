/*
 * Keeps the state of a suspended CalendarManager.onReceiveCalendar call (iterator, index, current
 * work detail, project context and a found flag) so that the call can continue when resumed.
 */
package app.alarm3;

import java.util.Iterator;

import app.sync.ProjectContext;
import app.vo.WorkDetailVo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ScheduleAllContinuation extends ContinuationImpl {
    /**
     * A Kotlin BooleanRef, a mutable boolean box, so its value survives suspension alongside the
     * iterator and index.
     */
    public BooleanRef found;
    public int index;
    public Iterator iterator;
    public int label;
    public final CalendarManager manager;
    public Object result;
    public ProjectContext projectContext;
    public WorkDetailVo workDetail;

    public ScheduleAllContinuation(CalendarManager calendarManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = calendarManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this stores the value and sets label's sign bit to mark a resume. It then
        // re-enters onReceiveCalendar with 0, null and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.onReceiveCalendar(0, null, this);
    }
}
