/*
 * Each method forwards to util.AppUtils. The int overload of dpToPxFloat and dpToPxFloatFromInt
 * both call dpIntToPxFloat, so they always agree.
 */
package ui;

/** dp and sp to px (see util.AppUtils). */
public final class DisplayUtils {
    public static float dpToPxFloat(float dp) {
        return util.AppUtils.dpToPxFloat(dp);
    }

    public static float dpToPxFloat(int dp) {
        return util.AppUtils.dpIntToPxFloat(dp);
    }

    public static int dpToPx(int dp) {
        return util.AppUtils.dpToPx(dp);
    }

    public static float dpToPxFloatFromInt(int dp) {
        return util.AppUtils.dpIntToPxFloat(dp);
    }

    public static float spToPx(float sp) {
        return util.AppUtils.spToPx(sp);
    }
}
