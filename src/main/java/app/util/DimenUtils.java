package app.util;

/** dp to px, rounded to the nearest pixel (see app.util.DisplayUtils). */
public final class DimenUtils {
    public static int dpToPx(int dp) {
        return DisplayUtils.dpToPx(dp);
    }
}
