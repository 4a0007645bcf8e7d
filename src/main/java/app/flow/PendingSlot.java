package app.flow;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingSlot extends X5.c_2 {

    /**
     * null means the slot is free; any other value means it is taken.
     */
    public final AtomicReference state = new AtomicReference<>(null);

    @Override
    public final Continuation[] b(X5.a_2 pool) {
        this.state.set(null);
        return X5.b_2.a;
    }

    @Override
    public final boolean a(X5.a_2 pool) {
        AtomicReference atomicReference = this.state;
        if (atomicReference.get() == null) {
            atomicReference.set(FlowUtils.NONE);
            return true;
        }
        return false;
    }
}
