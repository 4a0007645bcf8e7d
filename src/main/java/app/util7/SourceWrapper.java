package app.util7;

/** Wraps a source (ValueProvider kind 18). */
public final class SourceWrapper {
    public final DefaultSource source;

    public SourceWrapper(DefaultSource source) {
        this.source = source;
    }
}
