/*
 * Suspension frame for SharedFlowImpl's collect, keeping the flow, collector, subscription slot
 * and collector job across suspensions. invokeSuspend stores the resumed value, sets the resumed
 * flag on label and re-enters collect with this frame. It then reports COROUTINE_SUSPENDED to its
 * caller.
 */
package app.flow;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SubscribeContinuation extends ContinuationImpl {

    public SharedFlowImpl flow;

    public FlowCollector collector;

    public SubscriptionSlot slot;

    public Job collectorJob;

    public Object result;

    public int label;

    public final SharedFlowImpl owner;

    public SubscribeContinuation(SharedFlowImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SharedFlowImpl.collect$suspendImpl(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
