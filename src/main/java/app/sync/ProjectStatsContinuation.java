/*
 * Keeps the locals of CalendarUtils.loadCalendarData across suspension points: three saved values,
 * a map, the QueryArgument and two ObjectRef holders for variables that are reassigned.
 * invokeSuspend stores the resumed value and sets label's sign bit to mark a resumption. It then
 * re-enters loadCalendarData with this object.
 */
package app.sync;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProjectStatsContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public LinkedHashMap savedMap;
    public QueryArgument argument;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public Object result;
    public int label;
    public final CalendarUtils this$0;

    public ProjectStatsContinuation(CalendarUtils calendarUtils, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = calendarUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCalendarData(null, this);
    }
}
