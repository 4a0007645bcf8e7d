package app.graphics;

/** The colour with its alpha set to a 0 to 1 fraction (scaled by 255 and truncated). */
public final class ColorHelper {
    public static int withAlpha(int argb, float alpha) {
        return color.ColorAlphaUtils.applyAlpha(argb, (int) (alpha * 255));
    }
}
