package app.text;

/** Shared steps of the app's toString and log texts: sb + value + closing char, or a builder of text parts. */
public final class HashUtil {
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendWithSeparator(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static StringBuilder buildMessage(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
