/*
 * Bridges a ChannelFlow to a downstream collector: collect builds a channel from the config's
 * capacity and overflow policy, starts a ProducerCoroutine in the caller's scope plus the config's
 * context to run FlowEmitCoroutine, and suspends until emitAll has drained it.
 */
package app.flow.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.plus

/**
 * 以 ATOMIC 方式启动生产协程来收集 config，再把生产协程通道中的元素全部发给 flow。
 */
internal class ChannelCollectCoroutine(
    private val flow: FlowCollector<Any?>,
    private val config: ChannelFlow<Any?>
) {
    suspend fun collect(scope: CoroutineScope) {
        var capacity = config.capacity
        if (capacity == -3) capacity = -2
        val start = CoroutineStart.ATOMIC
        val emitCoroutine = FlowEmitCoroutine(config)
        val channel = Channel<Any?>(capacity, config.onBufferOverflow)
        val childScope = scope + config.context
        val coroutine = kotlinx.coroutines.channels.ProducerCoroutine(childScope, channel)
        // An ATOMIC start runs the body even if the scope is cancelled before dispatch.
        coroutine.start(start, coroutine, emitCoroutine::run)
        flow.emitAll(coroutine)
    }
}
