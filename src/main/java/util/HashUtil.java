/*
 * Static pass-through wrappers over app.util.HashUtil: the two boolean methods call one delegate
 * and the two toString methods another, so each pair returns identical results.
 */
package util;

/** Shared steps of the data classes' hashCode and toString (see app.util.HashUtil). */
public final class HashUtil {
    public static int hashWithFlag(int hash, int multiplier, boolean value) {
        return app.util.HashUtil.combineBoolean(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return app.util.HashUtil.combineBoolean(hash, multiplier, value);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }
}
