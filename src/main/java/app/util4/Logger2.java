package app.util4;

/**
 * The app's own checks that R8 had merged into the logger's class (its logging is Timber's). Only
 * isValid is written here: the home styles whose day cells show a time line under the work name.
 */
public final class Logger2 {
    /** Styles 12..14 and 22..24 show the work's times (see WorkDetailVo.formatWorkTime). */
    public static boolean isValid(Integer style) {
        return style != null && ((style >= 12 && style <= 14) || (style >= 22 && style <= 24));
    }

    /** The line styles draw extra work rows at their line height (the same styles as isValid). */
    public static boolean isCompactStyle(int style) {
        return isValid(style);
    }

    /** The line styles (name plus time line) take the week config's fixedHeight. */
    public static boolean usesFixedHeight(int style) {
        return isValid(style);
    }
}
