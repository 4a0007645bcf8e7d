package app.random;

import java.io.Serializable;

/**
 * Forwards every call to RandomBase.defaultSource, which is chosen once by SDK version when
 * RandomBase loads.
 */
public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return defaultSource.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return defaultSource.nextInt();
    }

    @Override
    public final int nextInt(int from2, int until) {
        return defaultSource.nextInt(from2, until);
    }
}
