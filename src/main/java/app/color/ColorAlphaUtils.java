package app.color;

/** Colour alpha helpers. */
public final class ColorAlphaUtils {
    /** The colour with its alpha replaced by alpha (0 to 255). */
    public static int withAlpha(int value, int alpha) {
        return color.ColorAlphaUtils.applyAlpha(value, alpha);
    }
}
