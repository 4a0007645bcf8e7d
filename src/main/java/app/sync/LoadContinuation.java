/*
 * Carries the locals of SessionManager.reloadProjects through its suspensions: an ObjectRef, an
 * Iterator, the current ProjectEntity and ProjectContext, a boolean flag and a Mutex, plus the
 * last resumed value.
 */
package app.sync;

import app.alarm.entity.ProjectEntity;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final SessionManager owner;
    public LoadContinuation(SessionManager r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public ObjectRef cursor;
    public Object result;
    public int resumeState;
    public Iterator iterator;
    public ProjectEntity resultHolder;
    public ProjectContext projectContext;
    public boolean flagSet;
    public Mutex sourceState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE touches the sign bit alone; a state of 3 becomes -2147483645.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.reloadProjects(false, this);
    }
}
