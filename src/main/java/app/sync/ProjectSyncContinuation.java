/*
 * Holds the suspended state of CalendarUtils.getDayInfo. invokeSuspend stores the resumed value,
 * sets label's sign bit as a resumption marker, and re-enters getDayInfo with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarUtils this$0;

    public ProjectSyncContinuation(CalendarUtils calendarUtils, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = calendarUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDayInfo(null, null, this);
    }
}
