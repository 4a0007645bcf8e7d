package app.flow.shared

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class FlowEmitCoroutine(private val flow: ChannelFlow<Any?>) {
    suspend fun run(scope: ProducerScope<Any?>) {
        // Delegates to c on the stored ChannelFlow, passing the producer scope.
        flow.c(scope)
    }
}
