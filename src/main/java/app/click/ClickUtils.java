package app.click;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Runs action on each click of view. */
public final class ClickUtils {
    public static void setClickAction(Function1 action, View view) {
        app.util.AppUtils.setClickAction(action, view);
    }
}
