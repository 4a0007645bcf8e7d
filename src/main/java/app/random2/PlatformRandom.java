package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The default random source from SDK 34 on: the calling thread's ThreadLocalRandom. */
public final class PlatformRandom extends app.random.RandomSource {
    @Override
    public final Random random() {
        return ThreadLocalRandom.current();
    }
}
