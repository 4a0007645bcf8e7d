package app.flow.shared

import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformCoroutine(private val owner: X5.g_2) {
    suspend fun run(flowCollector: FlowCollector<Any?>) {
        // Passes the collector to owner.e.a and does nothing else.
        owner.e.a(flowCollector)
    }
}
