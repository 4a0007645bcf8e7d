package app.dialog;

import android.content.Context;

import app.alarm2.ClickActionLambda;
import app.sync.BaseTimeType;
import kotlin.Pair;

/**
 * Dialog choosing the base time of an alarm (real time, work time, work end time); DialogClickAction2
 * closes it and reports the choice to listener. current is the alarm's base time, range the selected
 * time range it is shown for.
 */
public final class CalendarSettingsActivity extends BaseDialog2 {
    public final BaseTimeType current;
    public final Pair range;
    public final ClickActionLambda listener;

    public CalendarSettingsActivity(Context context, BaseTimeType current, Pair range, ClickActionLambda listener) {
        super(context);
        this.current = current;
        this.range = range;
        this.listener = listener;
    }
}
