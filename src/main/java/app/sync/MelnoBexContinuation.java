/*
 * Saves the state of ProjectContext.refreshAlarmsAndService while it is suspended: a timestamp,
 * the List and Iterator being walked, a BooleanRef and the current AlarmClockVo.
 */
package app.sync;

import app.vo.AlarmClockVo;
import kotlin.jvm.internal.Ref.BooleanRef;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MelnoBexContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public MelnoBexContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public long timestamp;
    public Object result;
    public int resumeState;
    public Iterator iterator;
    /**
     * BooleanRef is a mutable box, so a flag changed inside a lambda is still seen after resuming.
     */
    public BooleanRef source;
    public List items;
    public AlarmClockVo melnoBex;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.refreshAlarmsAndService(this);
    }
}
