package app.flow.shared

internal class FlowTransformCoroutine(private val owner: X5.g_2) {
    suspend fun run(flowCollector: W5.d_2<Any?>) {
        // Passes the collector to owner.e.a and does nothing else.
        owner.e.a(flowCollector)
    }
}
