package app.flow.shared

internal class FlowForwardCoroutine(
    private val flow: W5.d_2<Any?>,
) {
    suspend fun run(value: Any?) {
        // Forwards each value unchanged to the wrapped collector, in call order.
        flow.emit(value)
    }
}
