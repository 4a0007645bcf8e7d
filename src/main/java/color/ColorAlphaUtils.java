package color;

/** Colour alpha helpers. */
public final class ColorAlphaUtils {
    /** The colour with its alpha replaced by alpha (0 to 255). */
    public static int applyAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
