/*
 * Holds the suspended state of ChannelFlow.collectTo between resumptions. invokeSuspend stores the
 * resumed value and re-enters collectTo with this frame, which carries the saved scope and label.
 */
package app.flow;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class CollectContinuation extends ContinuationImpl {

    public ProducerScope scope;

    public Object result;

    public int label;

    public final ChannelFlow flow;

    public CollectContinuation(ChannelFlow flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectTo(null, this);
    }
}
