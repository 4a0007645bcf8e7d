package app.random;

import app.platform.PlatformInfo;

public abstract class RandomBase {
    public static final RandomSource defaultSource;

    public abstract int nextBits(int i);

    public abstract int nextInt();

    static {
        // Below SDK 34 a per-thread java.util.Random is used
        Integer num = PlatformInfo.sdkVersion;
        // A null SDK version is handled the same as 34 or later.
        defaultSource = (num == null || num.intValue() >= 34) ? new app.random2.PlatformRandom() : new JdkRandomSource();
    }

    public RandomBase() {
    }

    public int nextInt(int from, int until) {
        int value;
        int value2;
        // If until <= from, the range is empty and the call throws, for example [3, 3).
        if (until > from) {
            int until2 = until - from;
            if (until2 <= 0 && until2 != Integer.MIN_VALUE) {
                // The range size overflowed: draw until a value falls inside
                do {
                    value2 = nextInt();
                    if (from <= value2 && value2 < until) {
                        return value2;
                    }
                } while (!(from <= value2 && value2 < until));
            } else if (((-until2) & until2) == until2) {
                return from + nextBits(31 - Integer.numberOfLeadingZeros(until2));
            } else {
                // Reject draws from the incomplete last block to avoid modulo bias
                do {
                    value = nextInt() >>> 1;
                    value2 = value % until2;
                } while (until2 - 1 + (value - value2) < 0);
                return from + value2;
            }
        }
        throw new IllegalArgumentException(("Random range is empty: [" + Integer.valueOf(from) + ", " + Integer.valueOf(until) + ").").toString());
    }

    public RandomBase(int i) {
    }

    /** A value from 0 (inclusive) to [until] (exclusive). */
    public int nextInt(int until) {
        return nextInt(0, until);
    }
}
