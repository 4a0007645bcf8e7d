/*
 * Static forwarders. Date parsing, month ranges and notification, overlay and exact-alarm
 * permission checks go to app.share.AppUtils. Click actions, view colours, two-digit text and item
 * inflation go to app.util2.AppUtils.Companion. Each method returns its target's result unchanged.
 */
package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.random.ThreadLocalHolder;
import java.util.Date;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Date, permission and view helpers of app.share.AppUtils and app.util2.AppUtils. */
public final class AppUtils {
    /**
     * Holds the value that app.share.AppUtils.dateFormatHolder has when this class is initialised.
     */
    public static final ThreadLocalHolder holder = app.share.AppUtils.dateFormatHolder;

    public static Date parseDate(String date) {
        return app.share.AppUtils.parseDate(date);
    }

    public static Pair monthRange(int year, int month) {
        return app.share.AppUtils.monthRange(year, month);
    }

    public static boolean isNotificationEnabled(Context context) {
        return app.share.AppUtils.isNotificationEnabled(context);
    }

    public static boolean canDrawOverlays(Context context) {
        return app.share.AppUtils.canDrawOverlays(context);
    }

    public static boolean canScheduleExactAlarms(Context context) {
        return app.share.AppUtils.canScheduleExactAlarms(context);
    }

    public static void setClickAction(Function1 action, View view) {
        // This method takes the action first, but the target takes the view first, so the
        // arguments are swapped here.
        app.util2.AppUtils.Companion.setClickAction(view, action);
    }

    public static int getViewColor(int color, View view) {
        // Unlike setClickAction, the arguments keep their order here: color, then view.
        return app.util2.AppUtils.Companion.getViewColor(color, view);
    }

    public static String formatTwoDigits(int value) {
        return app.util2.AppUtils.Companion.formatTwoDigits(value);
    }

    public static View inflateItem(RecyclerView.Adapter adapter, ViewGroup parent, int layoutId) {
        return app.util2.AppUtils.Companion.inflateItem(adapter, parent, layoutId);
    }
}
