package common;

/** Shared steps of the data classes' hashCode and toString (see app.util.HashUtil). */
public final class HashUtil {
    public static int combineInt(int value, int hash, int multiplier) {
        return app.util.HashUtil.combineInt(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return app.util.HashUtil.combineBoolean(hash, multiplier, value);
    }

    public static String closeWithString(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }
}
