package display;

/** dp to px (see util.AppUtils.dpToPx). */
public final class ScreenUtil {
    public static int dpToPx(int dp) {
        return util.AppUtils.dpToPx(dp);
    }
}
