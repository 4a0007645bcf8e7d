/*
 * Kotlin no-argument function object bound to System.currentTimeMillis, so code that expects a
 * Function0 clock can use the wall clock. Each invoke returns the current milliseconds boxed as a
 * Long.
 */
package app.imageloading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillis extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class,
            "currentTimeMillis", "currentTimeMillis()J",
            0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
