/*
 * Keeps the locals of ValueStateFlow.collect across suspensions: the flow, collector, slot,
 * collector job and last seen state. invokeSuspend saves the resumed value, flags the frame as
 * resumed and re-enters collect. It then reports COROUTINE_SUSPENDED to its caller whatever
 * collect returns.
 */
package app.flow;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStateContinuation extends ContinuationImpl {

    public ValueStateFlow flow;

    public FlowCollector collector;

    public PendingSlot slot;

    public Job collectorJob;

    public Object oldState;

    public Object result;

    public int label;

    public final ValueStateFlow owner;

    public CollectStateContinuation(ValueStateFlow owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
