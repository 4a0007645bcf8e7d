/*
 * Java-callable wrappers that forward straight to the companion of app.util2.AppUtils, adding no
 * logic of their own.
 */
package app.ui;

import android.view.View;

/** Text and colour helpers of app.util2.AppUtils. */
public final class UiUtils {
    public static String twoDigits(int value) {
        return app.util2.AppUtils.Companion.formatTwoDigits(value);
    }

    public static int getColor(int color, View view) {
        return app.util2.AppUtils.Companion.getViewColor(color, view);
    }
}
