package app.filter;

/** Accepts a cached value or not (AlarmNotifier kinds 10 and 11: a String or null). */
public interface ValueFilter {
    boolean isStringOrNull(Object value);
}
