package app.util2;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

/** View helpers of AppUtils. */
public final class ViewHelper {
    public static void setClickListener(Function1 action, View view) {
        AppUtils.Companion.setClickAction(view, action);
    }

    /** Puts the VIP icon after the text. */
    public static void applyStyle(TextView view) {
        AppUtils.Companion.setIconDrawable(view);
    }
}
