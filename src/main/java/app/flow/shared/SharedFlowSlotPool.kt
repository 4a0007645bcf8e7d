package app.flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

internal abstract class SharedFlowSlotPool {
    var slots: Array<AbstractSharedFlowSlot<*>?>? = null

    /** Number of allocated (in use) slots. */
    var allocatedCount = 0

    /** Hint for the allocator, where to start scanning. */
    var nextIndex = 0

    /**
     * Allocates a flow collector slot.
     */
    fun allocate(): AbstractSharedFlowSlot<*> {
        val createdSlots = synchronized(this) {
            // Allocate slots array
            val slots = when (val curSlots = slots) {
                // A full array is doubled before scanning, so a null or free entry exists; for
                // example, 4 slots all in use grow to 8.
                null -> createSlotArray().also { slots = it }
                else -> if (allocatedCount >= curSlots.size) curSlots.copyOf(2 * curSlots.size).also { slots = it } else curSlots
            }

            // Find a free slot
            var index = nextIndex
            var slot: AbstractSharedFlowSlot<*>
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }

                index++
                if (index >= slots.size) index = 0

                // The scan wraps to index 0 and stops at the first slot whose a(this) returns
                // true.
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // if the slot was allocated
            }
            nextIndex = index
            allocatedCount++
            slot
        }
        return createdSlots
    }


    fun free(slot: AbstractSharedFlowSlot<*>) {
        val resumes: Array<Continuation<Unit>?>
        // Count, search hint and slot release change together under one lock.
        synchronized(this) {
            allocatedCount--
            if (allocatedCount == 0) nextIndex = 0 // reset search hint
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) // returns suspended waiters to resume
        }
        // Waiters are resumed after the lock is released, so their code never runs while it is
        // held.
        resumes.forEach { it?.resume(Unit) }
    }

    abstract fun createSlot(): AbstractSharedFlowSlot<*>

    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<*>?>
}
