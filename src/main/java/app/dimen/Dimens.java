package app.dimen;

import app.util.AppUtils;

/** dp to px at the screen's density. */
public final class Dimens {
    public static int dpToPx(int dp) {
        return AppUtils.dpToPx(dp);
    }

    public static float dpToPxFloat(int dp) {
        return AppUtils.dpToPxFloatFromInt(dp);
    }
}
