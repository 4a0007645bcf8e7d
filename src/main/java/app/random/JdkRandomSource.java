package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * Draws from a java.util.Random held per thread, so each thread gets its own instance, created on
 * first use.
 */
public final class JdkRandomSource extends RandomSource {

    public final ThreadLocalHolder holder = new ThreadLocalHolder(0);

    @Override
    public final Random random() {
        Object o = this.holder.get();
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        return (Random) o;
    }
}
