package app.util7;

/** The shared default source (ValueProvider kind 18 wraps it). */
public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }
}
