/*
 * Read-only view of a MutableStateFlow that forwards getValue and collect to it; the wrapped flow
 * must be a ValueStateFlow or the cast throws.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class StateFlowWrapper implements StateFlow, Flow, kotlinx.coroutines.flow.internal.FusibleFlow {

    public final MutableStateFlow flow;

    public StateFlowWrapper(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Returns this unchanged when the requested buffering adds nothing: capacity 0, 1 or -2
        // with DROP_OLDEST, or capacity 0 or -3 with SUSPEND. Any other pair, for example capacity
        // 5 with SUSPEND, wraps this in a channel operator.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ? this : ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) ? this : new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object getValue() {
        return ((ValueStateFlow) this.flow).getValue();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ((ValueStateFlow) this.flow).collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
