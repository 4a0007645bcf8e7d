/*
 * Static entry points for Java code that pass the view colour lookup and two-decimal formatting
 * straight on to app.util2.AppUtils.
 */
package app.view;

import android.view.View;

import app.util2.AppUtils;

/** View and number helpers of app.util2.AppUtils. */
public final class ViewUtils {
    public static int getViewColor(int color, View view) {
        return AppUtils.Companion.getViewColor(color, view);
    }

    public static String formatTwoDecimals(double value) {
        return AppUtils.formatTwoDecimals(value);
    }
}
