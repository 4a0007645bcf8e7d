/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator without sharing state.
 */
package app.random2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public final int nextInt(int origin, int bound) {
        // Delegates directly instead of going through getImpl; ThreadLocalRandom throws
        // IllegalArgumentException unless origin is less than bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}
