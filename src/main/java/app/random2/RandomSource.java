package app.random2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Uses the calling thread's ThreadLocalRandom, so no instance state is shared.
 */
public final class RandomSource extends M5.a_2 {
    @Override
    public final Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public final int c(int origin, int bound) {
        // Returns origin inclusive to bound exclusive, and throws if origin >= bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}
