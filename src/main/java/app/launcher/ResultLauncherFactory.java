package app.launcher;

/** Comparison of two longs (compareValues). */
public final class ResultLauncherFactory {
    public static int compareLong(long a, long b) {
        return Long.compare(a, b);
    }
}
