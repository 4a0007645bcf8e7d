/*
 * Holds the suspended state of ProjectContext.replaceAlarm, keeping the WorkTypeEntity across
 * suspension. invokeSuspend stores the resumed value, marks label's sign bit as a resumption, and
 * re-enters replaceAlarm with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.alarm.entity.WorkTypeEntity;

public final class ProjectDaysContinuation extends ContinuationImpl {
    public WorkTypeEntity workType;
    public Object result;
    public int label;
    public final ProjectContext this$0;

    public ProjectDaysContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = projectContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceAlarm(null, this);
    }
}
