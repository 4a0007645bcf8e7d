/*
 * Static forwards to AppUtils' companion for Java callers; setClickAction takes the action first
 * but passes the view first.
 */
package app.util2;

import android.view.View;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;

/** Click and calendar helpers of AppUtils. */
public final class CommonUtils {
    public static void setClickAction(Function1 action, View view) {
        AppUtils.Companion.setClickAction(view, action);
    }

    public static void clearTimeOfDay(Calendar calendar) {
        AppUtils.Companion.clearTimeOfDay(calendar);
    }
}
