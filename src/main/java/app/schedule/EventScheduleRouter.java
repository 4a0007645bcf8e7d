/*
 * Used as an activity-result callback: each result is cast to ActivityResult, and only an accepted
 * result with data passes its two string extras to the fragment's view model.
 */
package app.schedule;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import app.widget3.BaseWidgetConfigFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Result of the colour picker opened from a widget config screen (8): saves extra.data under extra.type. */
public final class EventScheduleRouter implements Function1<Object, Unit> {
    private final int kind;
    private final BaseWidgetConfigFragment fragment;

    public EventScheduleRouter(int kind, BaseWidgetConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        ActivityResult result = (ActivityResult) value;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK, so a cancelled picker, or one returning no intent, saves
        // nothing.
        if (result.getResultCode() == -1 && data != null) {
            String type = data.getStringExtra("extra.type");
            String text = data.getStringExtra("extra.data");
            // If either extra is missing, the save is skipped without notice.
            if (type != null && text != null) fragment.getViewModel().saveSetting(text, type);
        }
        return Unit.INSTANCE;
    }
}
