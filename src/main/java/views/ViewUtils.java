/*
 * Static Java entry points that forward each call unchanged to app.util2.AppUtils.Companion;
 * setClickAction takes the action first and passes the view first.
 */
package views;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

/** View helpers of app.util2.AppUtils. */
public final class ViewUtils {
    public static void setClickAction(Function1 action, View view) {
        app.util2.AppUtils.Companion.setClickAction(view, action);
    }

    public static void setIconDrawable(TextView view) {
        app.util2.AppUtils.Companion.setIconDrawable(view);
    }

    /**
     * Returns the colour int the companion resolves for this fragment and colour argument.
     */
    public static int getFragmentColor(Fragment fragment, int color) {
        return app.util2.AppUtils.Companion.getFragmentColor(fragment, color);
    }
}
