package app.support;

/** Home calendar styles. */
public final class HomeStyles {
    /** The line styles (12 to 14 and 22 to 24) show each work as a line with its time under the name. */
    public static boolean isLineMode(int style) {
        return (style >= 12 && style <= 14) || (style >= 22 && style <= 24);
    }
}
