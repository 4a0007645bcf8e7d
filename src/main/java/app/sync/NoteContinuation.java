/*
 * Saves the Iterator, the MonthNoteEntity and the last result of ProjectContext.processAlarmGroup
 * across a suspension.
 */
package app.sync;

import app.alarm.entity.MonthNoteEntity;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public NoteContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public Iterator iterator;
    public int resumeState;
    public MonthNoteEntity repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets just the sign bit; a state of 1 becomes -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.processAlarmGroup(null, this);
    }
}
