/*
 * Applies a picked integer to a WorkDetailEntity and refreshes the matching text in the
 * ProjectScrollBinding. Kind 0 sets the start time, kind 1 sets the rest duration, and any other
 * kind sets the end time. The argument is unboxed as an Integer right away, so a null argument
 * throws.
 */
package app.dialog;

import android.widget.TextView;

import app.binding.ProjectScrollBinding;
import app.alarm.entity.WorkDetailEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util4.AppUtil;

public final class NumberPickerChangeAction implements Function1 {

    public NumberPickerChangeAction(WorkDetailEntity workDetailEntity, ProjectScrollBinding binding, int callbackRef) {

        this.kind = callbackRef;
        this.settings = workDetailEntity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        int it = (Integer) p1;
        switch (kind) {
            case 0:
                settings.setWorkStartTime(it);
                ((TextView) binding.startTimeView).setText(AppUtil.formatMinutesOfDay(settings.getWorkStartTime()));
                // After a start change, the range text is redrawn only when an end time above 0 is
                // already stored, for example start 480 with end 0 leaves the range text as it
                // was.
                if (settings.getWorkEndTime() > 0) {
                    ((TextView) binding.timeRangeView).setText(AppUtil.formatTimeRange(settings));
                }
                return Unit.INSTANCE;
            case 1:
                settings.setRestDuration(it);
                ((TextView) binding.restDurationView).setText(AppUtil.formatRestDuration(settings));
                return Unit.INSTANCE;
            default:
                // An end change always rewrites the range, using whatever start value is already
                // stored.
                settings.setWorkEndTime(it);
                ((TextView) binding.timeRangeView).setText(AppUtil.formatTimeRange(settings));
                return Unit.INSTANCE;
        }
    }

    public final int kind;

    public final WorkDetailEntity settings;

    public final ProjectScrollBinding binding;
}
