package tint;

/** The colour with its alpha set to a 0 to 1 fraction (see app.graphics.ColorHelper). */
public final class TintUtils {
    public static int withAlpha(int color, float alpha) {
        return app.graphics.ColorHelper.withAlpha(color, alpha);
    }
}
