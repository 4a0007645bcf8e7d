package text;

/** A prefs key: prefix followed by the value. */
public final class HashUtil {
    public static String buildKey(String prefix, Object value) {
        return prefix + value;
    }
}
