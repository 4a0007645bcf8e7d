package strings;

/** Last step of a data class toString: sb + value + the closing text. */
public final class StringBuilders {
    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
