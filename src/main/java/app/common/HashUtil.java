package app.common;

/** Shared steps of the data classes' hashCode and toString (see app.util.HashUtil). */
public final class HashUtil {
    public static int combine(int value, int hash, int multiplier) {
        return app.util.HashUtil.combineInt(value, hash, multiplier);
    }
}
