/*
 * A stream that pushes each value to the given collector inside a suspending call.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
