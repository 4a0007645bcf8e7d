/*
 * Static forwarders to app.util.HashUtil that keep their arguments in order: c goes to combineInt
 * with the value first, d goes to combineBoolean with the value last, and o and p both go to
 * finishToString, so they behave identically.
 */
package B0;

/** Shared steps of the data classes' hashCode and toString (see app.util.HashUtil). */
public final class g_2 {
    public static int c(int value, int hash, int multiplier) {
        return app.util.HashUtil.combineInt(value, hash, multiplier);
    }

    public static int d(int hash, int multiplier, boolean value) {
        return app.util.HashUtil.combineBoolean(hash, multiplier, value);
    }

    public static String o(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }

    public static String p(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }
}
