/*
 * Adapts a Kotlin one-argument function to a java.util.function.Predicate by unboxing its Boolean
 * result. The cast is picked by kind: kind 1 expects a DispatchLambda and every other kind a
 * WorkTypeMatcher.
 */
package app.melnobex;

import app.notes.DispatchLambda;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // A function of a different class than the kind expects throws ClassCastException, and a
        // null result throws when unboxed.
        int i = this.kind;
        switch (i) {
            case 0:
                return ((Boolean) ((WorkTypeMatcher) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((DispatchLambda) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((WorkTypeMatcher) this.function).invoke(obj)).booleanValue();
        }
    }
}
