/*
 * Per-collector slot of a shared flow, holding the buffer index the collector reads next and the
 * continuation it waits on.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SubscriptionSlot extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot<kotlinx.coroutines.flow.internal.AbstractSharedFlow> {

    public long index;

    public CancellableContinuationImpl cont;

    @Override
    public final boolean allocateLocked(kotlinx.coroutines.flow.internal.AbstractSharedFlow pool) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) pool;
        // A non-negative index means the slot is in use, so allocation fails.
        if (this.index >= 0) {
            return false;
        }
        long replayIndex = sharedFlowImpl.replayIndex;
        // The new collector starts at the replay index, which also lowers the flow's minimum
        // collector index when needed; for example, replayIndex 4 with minCollectorIndex 7 sets
        // both the minimum and this slot to 4.
        if (replayIndex < sharedFlowImpl.minCollectorIndex) {
            sharedFlowImpl.minCollectorIndex = replayIndex;
        }
        this.index = replayIndex;
        return true;
    }

    @Override
    public final Continuation[] freeLocked(kotlinx.coroutines.flow.internal.AbstractSharedFlow pool) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) pool;
        long index = this.index;
        // Marks the slot free with -1 and drops the continuation, then returns whatever
        // continuations the flow hands back for the old index.
        this.index = -1L;
        this.cont = null;
        return sharedFlowImpl.updateCollectorIndexLocked$kotlinx_coroutines_core(index);
    }
}
