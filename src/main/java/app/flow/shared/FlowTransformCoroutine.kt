/*
 * Collects the owner's flow into the collector given to run, returning when that flow completes.
 */
package app.flow.shared

import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformCoroutine(private val owner: kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl<Any?>) {
    suspend fun run(flowCollector: FlowCollector<Any?>) {
        owner.flow.collect(flowCollector)
    }
}
