package app.util;

public final class DisplayUtils {
    /** Rounds to the nearest pixel (app.ui.Dimens). */
    public static int dpToPx(int dp) {
        return app.ui.Dimens.dpToPx(dp);
    }
}
