/*
 * A state flow that can also accept values as a collector.
 */
package app.flow;

public interface MutableStateFlow extends StateFlow, SharedFlow, FlowCollector {
}
