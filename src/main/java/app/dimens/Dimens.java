package app.dimens;

/** dp to px (see util.AppUtils.dpToPx). */
public final class Dimens {
    public static int dpToPx(int dp) {
        return util.AppUtils.dpToPx(dp);
    }
}
