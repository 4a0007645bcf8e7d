/*
 * Saves the state of ProjectContext.removeScheduleEvent across suspensions: a MelnoBexEntity, a
 * HashSet of ids and the last resumed value.
 */
package app.sync;

import app.alarm.entity.MelnoBexEntity;
import java.util.HashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectIdsContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public ProjectIdsContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public int resumeState;
    public Object result;
    public MelnoBexEntity repository;
    /**
     * A HashSet keeps each id once, however many times it is added.
     */
    public HashSet ids;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.removeScheduleEvent(null, false, this);
    }
}
