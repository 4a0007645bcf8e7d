package app.flow;

import V5.s_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public FlowCollector collector;

    public s_2 channel;

    public V5.b_2 iterator;

    public boolean consume;

    public Object result;

    public int label;

    public EmitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emitAllImpl to resume from the fields saved here.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments stand in for the state held in collector, channel, iterator
        // and consume.
        return FlowUtils.emitAllImpl(null, null, false, this);
    }
}
