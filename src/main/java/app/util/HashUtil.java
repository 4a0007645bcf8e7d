/*
 * Each hashCode step returns the next running hash, so calls chain field by field; all four close
 * methods end up in finishToString.
 */
package app.util;

/** Shared steps of the data classes' hashCode and toString: hash = (hash + value's hash) * multiplier; text = sb + value + closing char. */
public final class HashUtil {
    /**
     * Example: value 5, hash 0, multiplier 31 gives (0 + 5) * 31 = 155; int overflow wraps.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    /**
     * True counts as 1231 and false as 1237; true with hash 0 and multiplier 31 gives 38161.
     */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The builder itself is changed too.
     */
    public static String finishToString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String closeWithInt(StringBuilder sb, Object value, char end) {
        return finishToString(sb, value, end);
    }

    public static String closeWithString(StringBuilder sb, Object value, char end) {
        return finishToString(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return finishToString(sb, value, end);
    }
}
