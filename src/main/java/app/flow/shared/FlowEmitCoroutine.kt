package app.flow.shared

import kotlinx.coroutines.channels.ProducerScope

internal class FlowEmitCoroutine(private val flow: W.g_2) {
    suspend fun run(scope: ProducerScope<Any?>) {
        // Delegates to c on the stored W.g_2, passing the producer scope.
        flow.c(scope)
    }
}
