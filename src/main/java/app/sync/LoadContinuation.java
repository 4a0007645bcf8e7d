package app.sync;

import app.alarm.entity.ProjectEntity;
import b6.a_2;
import I5.s_2;
import java.util.Iterator;
import z5.ContinuationImpl;

/**
 * Keeps the state of owner.reloadProjects across suspension. invokeSuspend stores the resumed
 * value and re-enters with this object.
 */
public final class LoadContinuation extends ContinuationImpl {
    public final SessionManager owner;
    public LoadContinuation(SessionManager r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public s_2 cursor;
    public Object result;
    public int resumeState;
    public Iterator iterator;
    public ProjectEntity resultHolder;
    public ProjectContext projectContext;
    public boolean flagSet;
    public a_2 sourceState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.reloadProjects(false, this);
    }
}
