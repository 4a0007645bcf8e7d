package app.flow.shared

/**
 * 以 ATOMIC 方式启动生产协程来收集 config，再把生产协程通道中的元素全部发给 flow。
 */
internal class ChannelCollectCoroutine(
    private val flow: W5.d_2<Any?>,
    private val config: W.g_2
) {
    suspend fun collect(scope: T5.y_2) {
        var capacity = config.b
        // A capacity of -3 is replaced by -2 before the channel is created.
        if (capacity == -3) capacity = -2
        val start = T5.z_2.ATOMIC
        val emitCoroutine = FlowEmitCoroutine(config)
        val channel = V5.j_2.a(capacity, config.d)
        val childScope = T5.A_2.p(scope, config.c)
        val coroutine = V5.q_2(childScope, channel)
        // The producer starts ATOMIC before the flow reads from its channel.
        coroutine.X(start, coroutine, emitCoroutine::run)
        W5.l_2.c(flow, coroutine, true)
    }
}
