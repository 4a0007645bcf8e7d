/*
 * Marker for flows that several collectors can share; it adds no methods.
 */
package app.flow;

public interface SharedFlow extends Flow {
}
