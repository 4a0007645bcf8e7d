/*
 * A shared flow that also exposes its current value synchronously.
 */
package app.flow;

public interface StateFlow extends SharedFlow {
    Object getValue();
}
