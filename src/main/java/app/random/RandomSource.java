/*
 * Builds random draws on whatever java.util.Random the subclass's random() returns.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random random();

    @Override
    public final int nextBits(int i) {
        // The mask (-i) >> 31 is all ones for positive i and zero for 0, so nextBits(0) returns 0.
        return ((-i) >> 31) & (random().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    public final int nextBelow(int i) {
        return random().nextInt(i);
    }

    public RandomSource() {
        super(0);
    }

    /** The default random source (RandomBase.defaultSource). */
    public static final RandomBase random = RandomBase.defaultSource;
}
