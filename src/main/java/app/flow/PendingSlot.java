/*
 * Tracks one collector of a state flow in a single atomic reference, where null means the slot is
 * free. allocateLocked claims a free slot by setting NONE and returns false if the slot is already
 * taken. freeLocked resets it to null and returns an empty array, so freeing resumes no waiting
 * continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingSlot extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot<kotlinx.coroutines.flow.internal.AbstractSharedFlow> {

    public final AtomicReference state = new AtomicReference<>(null);

    @Override
    public final Continuation[] freeLocked(kotlinx.coroutines.flow.internal.AbstractSharedFlow pool) {
        this.state.set(null);
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    @Override
    public final boolean allocateLocked(kotlinx.coroutines.flow.internal.AbstractSharedFlow pool) {
        AtomicReference atomicReference = this.state;
        if (atomicReference.get() == null) {
            atomicReference.set(kotlinx.coroutines.flow.StateFlowKt.NONE);
            return true;
        }
        return false;
    }
}
