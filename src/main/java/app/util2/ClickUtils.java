/*
 * Forwards a click action to AppUtils.setClickAction, swapping the argument order so the view
 * comes first.
 */
package app.util2;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Click helper of app.util2.AppUtils. */
public final class ClickUtils {
    public static void setOnClick(Function1 action, View view) {
        app.util2.AppUtils.Companion.setClickAction(view, action);
    }
}
