package app.dialog;

import android.content.Context;

import app.alarm2.ClickActionLambda;

/** Dialog choosing the base time of an alarm; DialogClickAction2 closes it and reports the choice to listener. */
public final class CalendarSettingsActivity extends BaseDialog2 {
    public final ClickActionLambda listener;

    public CalendarSettingsActivity(Context context, ClickActionLambda listener) {
        super(context);
        this.listener = listener;
    }
}
