package app.util3;

/** Shared steps of the data classes' hashCode (see app.util.HashUtil). */
public final class HashUtil {
    public static int combineInt(int value, int hash, int multiplier) {
        return app.util.HashUtil.combineInt(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return app.util.HashUtil.combineBoolean(hash, multiplier, value);
    }
}
