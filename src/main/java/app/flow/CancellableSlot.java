/*
 * Removes a suspended emitter's value from a shared flow's buffer when its wait is disposed.
 * dispose takes the flow's lock and skips indices below the buffer head, since those entries have
 * already left the buffer. Otherwise it clears the cell only if the cell still holds this object,
 * and then trims trailing empty cells.
 */
package app.flow;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CancellableSlot implements DisposableHandle {

    public final SharedFlowImpl flow;

    /**
     * Absolute position of the entry in the flow's buffer, not an offset into the array.
     */
    public final long index;

    public final Object value;

    public final CancellableContinuationImpl cont;

    public CancellableSlot(SharedFlowImpl flow, long index, Object value, CancellableContinuationImpl cont) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.cont = cont;
    }

    @Override
    public final void dispose() {
        SharedFlowImpl sharedFlowImpl = this.flow;
        synchronized (sharedFlowImpl) {
            if (this.index >= sharedFlowImpl.getHead()) {
                // The mask maps the absolute index onto the ring buffer, which relies on the
                // buffer length being a power of two.
                Object[] buffer = sharedFlowImpl.buffer;
                Intrinsics.checkNotNull(buffer);
                long index = this.index;
                // Only clear the buffer cell if it still holds this slot.
                if (buffer[((int) index) & (buffer.length - 1)] == this) {
                    SharedFlowKt.setBufferAt(buffer, index, SharedFlowKt.NO_VALUE);
                    sharedFlowImpl.cleanupTailLocked();
                }
            }
        }
    }
}
