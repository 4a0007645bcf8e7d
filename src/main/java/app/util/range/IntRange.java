/*
 * Closed integer range built on Kotlin's IntProgression, where equality, hashing and emptiness
 * depend only on first and last, never on the step.
 */
package app.util.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY;

    static {
        // 1..0 has first greater than last, so it is empty.
        EMPTY = new IntRange(1, 0, 1);
    }

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two empty ranges are equal whatever their bounds, so 1..0 equals 5..2. Otherwise
        // both first and last must match.
        if (other instanceof IntRange) {
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression otherRange = (IntRange) other;
                int otherFirst = otherRange.getFirst();
                if (this.getFirst() != otherFirst) return false;
                int otherLast = otherRange.getLast();
                if (this.getLast() != otherLast) return false;
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        if (isEmpty()) return -1;
        return (this.getFirst() * 31) + this.getLast();
    }

    @Override
    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public final String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
