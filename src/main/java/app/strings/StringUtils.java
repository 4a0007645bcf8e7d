package app.strings;

/** Shared steps of the data classes' hashCode and toString (see app.util.HashUtil). */
public final class StringUtils {
    public static String appendLast(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }
}
