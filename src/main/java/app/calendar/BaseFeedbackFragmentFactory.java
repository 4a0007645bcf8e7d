package app.calendar;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

/** A view of the activity for a lazy holder: 0 = the title bar (a ViewGroup), 1 = the title text. */
public final class BaseFeedbackFragmentFactory implements Function0<Object> {
    private final Activity activity;
    private final int kind;

    public BaseFeedbackFragmentFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return activity.findViewById(kind == 0 ? 2131297162 : 2131297339);
    }
}
