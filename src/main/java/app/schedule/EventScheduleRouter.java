package app.schedule;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.widget3.BaseWidgetConfigFragment;

/** Result of the colour picker opened from a widget config screen (8): saves extra.data under extra.type. */
public final class EventScheduleRouter implements ActivityResultCallback<ActivityResult> {
    private final int kind;
    private final BaseWidgetConfigFragment fragment;

    public EventScheduleRouter(int kind, BaseWidgetConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null) return;
        String type = data.getStringExtra("extra.type");
        String value = data.getStringExtra("extra.data");
        if (type != null && value != null) fragment.getViewModel().saveSetting(value, type);
    }
}
