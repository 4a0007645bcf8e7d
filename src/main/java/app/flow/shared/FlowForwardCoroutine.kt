/*
 * Emits each value passed to run into the wrapped collector.
 */
package app.flow.shared

import kotlinx.coroutines.flow.FlowCollector

internal class FlowForwardCoroutine(
    private val flow: FlowCollector<Any?>,
) {
    suspend fun run(value: Any?) {
        flow.emit(value)
    }
}
