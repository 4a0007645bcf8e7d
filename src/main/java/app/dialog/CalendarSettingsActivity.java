package app.dialog;

import android.content.Context;
import android.os.Bundle;

import app.binding.ViewClickUtils;
import com.melnolia.pbzs.R;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_time);
        ViewClickUtils.setClickAction(new DialogClickAction2(this, 0), findViewById(R.id.base_time_real));
        ViewClickUtils.setClickAction(new DialogClickAction2(this, 1), findViewById(R.id.base_time_work));
        ViewClickUtils.setClickAction(new DialogClickAction2(this, 2), findViewById(R.id.base_time_work_end));
        ViewClickUtils.setClickAction(new DialogClickAction2(this, 3), findViewById(R.id.base_time_cancel));
    }
}
