/*
 * Holds one current value and wakes every collecting coroutine when it changes. Each collector
 * takes a pooled slot whose pending reference is NONE, PENDING or that collector's parked
 * continuation. Emitters write the state under the object's lock, then walk the slots outside it,
 * marking NONE as PENDING or resuming a parked continuation. A collector clears its slot, re-reads
 * the state and sends it on only if it changed. An odd sequence means a notification pass is
 * running, so concurrent emitters only bump it and leave the notifying to that pass.
 */
package app.flow

import app.flow.CancellableSlot
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl as ChannelFlowFuse
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL as NULL_VALUE
import app.flow.shared.SharedFlowSlotPool
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ValueStateFlow(initial: Any?) : SharedFlowSlotPool(), MutableStateFlow, Flow, FusibleFlow {
    /**
     * Even while no notification pass runs, odd while one does; an update during a pass adds 2,
     * which keeps it odd but changes it so the running pass repeats.
     */
    public var sequence: Int
    
    @Volatile
    private var `_state$volatile`: Any?
    
    init {
        `_state$volatile` = initial
        sequence = 0
    }
    
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocate() as PendingSlot
        
        try {
            val collectorJob = coroutineContext[Job]
            var previousEmitted: Any? = null
            while (true) {
                val current = stateUpdater.get(this)
                collectorJob?.ensureActive()
                // previousEmitted starts null, so the first value always goes out; after that a
                // value equal to the last one sent is skipped, so several quick updates reach the
                // collector as just the latest one.
                if (previousEmitted == null || previousEmitted != current) {
                    collector.emit(if (current === NULL_VALUE) null else current)
                    previousEmitted = current
                }
                // A pending update is consumed at once; otherwise wait until the state changes
                val pending = slot.pending.getAndSet(NONE)!!
                if (pending === PENDING) continue
                
                // Publishing the continuation by compare-and-set from NONE closes the gap after
                // getAndSet: if an emitter marked the slot PENDING meanwhile, the CAS fails and
                // the coroutine resumes at once instead of sleeping through that update.
                suspendCancellableCoroutine<Unit> { continuation ->
                    while (!slot.pending.compareAndSet(NONE, continuation)) {
                        if (slot.pending.get() !== NONE) {
                            continuation.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            free(slot)
        }
    }
    
    /**
     * Returns this flow itself when the requested buffering adds nothing to its own conflation:
     * capacity 0, 1 or BUFFERED with DROP_OLDEST, or RENDEZVOUS or -3 with SUSPEND; any other pair
     * is wrapped in a channel-backed operator.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow {
        if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) return this
        // -3 stands for an optional channel
        if ((capacity == Channel.RENDEZVOUS || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) return this
        return ChannelFlowFuse(this, context, capacity, onBufferOverflow)
    }
    
    override fun createSlot(): CancellableSlot = PendingSlot()
    
    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<CancellableSlot?> = arrayOfNulls<PendingSlot>(2) as Array<CancellableSlot?>
    
    override suspend fun emit(value: Any?) {
        // A null expectedState makes the set unconditional, and a null value is stored as
        // NULL_VALUE, which the value getter maps back to null.
        internalSet(null, value ?: NULL_VALUE)
    }
    
    /**
     * Returns false only when expectedState is given and differs from the current state; a new
     * state equal to the old one returns true with no notification.
     */
    fun internalSet(expectedState: Any?, newState: Any?): Boolean {
        var curSequence = 0
        var curSlots: Array<CancellableSlot?>? = null
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            stateUpdater.set(this, newState)
            curSequence = this.sequence
            // Sequence even => no update pending / odd => update pending
            if (curSequence and 1 != 0) {
                this.sequence = curSequence + 2
                return true
            }
            curSequence += 1
            this.sequence = curSequence
            curSlots = slots
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            (curSlots as Array<PendingSlot?>?)?.forEach { slot ->
                if (slot != null) {
                    val pending = slot.pending
                    while (true) {
                        // A null pending means an unused slot and PENDING one already marked; NONE
                        // becomes PENDING, and a continuation is swapped back to NONE before it is
                        // resumed, so it resumes only once.
                        val state = pending.get() ?: break
                        if (state === PENDING) break
                        if (state === NONE) {
                            if (pending.compareAndSet(state, PENDING)) break
                        } else {
                            if (pending.compareAndSet(state, NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // Example: a pass moves the sequence from 0 to 1; an emit during it makes 3; here 3 !=
            // 1, so the pass reloads slots and repeats with 3; with no further emits it then
            // writes 4 and returns.
            synchronized(this) {
                val latestSequence = this.sequence
                if (latestSequence == curSequence) {
                    this.sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = latestSequence
            }
        }
    }
    
    override val value: Any?
        get() {
            val currentState = stateUpdater.get(this)
            if (currentState === NULL_VALUE) {
                return null
            }
            return currentState
        }
    
    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ValueStateFlow, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ValueStateFlow::class.java, Any::class.java, "_state\$volatile")
    }
}
