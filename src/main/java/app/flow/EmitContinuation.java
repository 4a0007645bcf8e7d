/*
 * Suspension frame for emitting every element of a ReceiveChannel into a FlowCollector, holding
 * the collector, channel, iterator and consume flag across suspensions. invokeSuspend re-enters
 * the emitAll implementation with null arguments and this frame, whose fields hold the saved ones.
 */
package app.flow;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

public final class EmitContinuation extends ContinuationImpl {

    public FlowCollector collector;

    public ReceiveChannel channel;

    public ChannelIterator iterator;

    public boolean consume;

    public Object result;

    public int label;

    public EmitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return kotlinx.coroutines.flow.FlowKt__ChannelsKt.emitAllImpl$FlowKt__ChannelsKt(null, null, false, this);
    }
}
