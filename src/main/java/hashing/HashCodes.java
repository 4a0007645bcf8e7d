package hashing;

/** Shared steps of the data classes' hashCode (see app.util.HashUtil). */
public final class HashCodes {
    public static int mixInt(int value, int hash, int multiplier) {
        return app.util.HashUtil.combineInt(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return app.util.HashUtil.combineBoolean(hash, multiplier, value);
    }
}
