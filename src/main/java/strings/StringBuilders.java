package strings;

/** Last step of a data class toString: sb + value + closing char. */
public final class StringBuilders {
    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        return app.util.HashUtil.finishToString(sb, value, end);
    }
}
