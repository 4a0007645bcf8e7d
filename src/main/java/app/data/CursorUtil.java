package app.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.alarm.entity.AlarmClockEntity;
import app.binding.ShiftDetailBinding;
import app.sync.BaseTimeType;
import app.util4.AppUtil;
import app.vo.AlarmClockVo;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.AlarmWorkTypeTextView;

/**
 * Fills an alarm row (layout_009d / layout_edit_post_bar_check, binding kind 0): the time, the base
 * time with the way it reminds, the remark, the work type and the time left to the next alert.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void bind(ShiftDetailBinding binding, AlarmClockVo vo) {
        AlarmClockEntity alarm = vo.entity;
        Context context = binding.getRoot().getContext();
        BaseTimeType base = BaseTimeType.BASE_REAL_TIME;
        for (BaseTimeType type : BaseTimeType.values()) {
            if (type.value == alarm.getBaseTimeType()) base = type;
        }
        int minute = alarm.getMinute();
        String time;
        if (base == BaseTimeType.BASE_REAL_TIME) {
            // minute = days before the shift's day * 1440 + the minute of that day (CalendarManager).
            time = AppUtil.formatMinutesOfDay(minute % 1440);
            if (minute >= 1440) time = context.getString(R.string.alarm_row_days_before, minute / 1440, time);
        } else if (minute == 0) {
            time = context.getString(R.string.alarm_row_on_time);
        } else {
            // A positive offset rings before the work start/end, a negative one after it.
            int abs = Math.abs(minute);
            String span = abs >= 60 ? context.getString(R.string.alarm_row_hours_minutes, abs / 60, abs % 60)
                    : context.getString(R.string.alarm_row_minutes, abs);
            time = context.getString(minute > 0 ? R.string.alarm_row_before : R.string.alarm_row_after, span);
        }
        ((TextView) binding.primaryText).setText(time);
        String source = vo.alertType.getLabel();
        ((TextView) binding.secondaryText).setText(TextUtils.isEmpty(source) ? base.getLabel() : base.getLabel() + " · " + source);
        TextView remark = (TextView) binding.scrollPanel;
        remark.setText(alarm.getRemark());
        remark.setVisibility(TextUtils.isEmpty(alarm.getRemark()) ? View.GONE : View.VISIBLE);
        ((AlarmWorkTypeTextView) binding.workTypeView).setWorkTypeVo(vo.workTypeVo);
        TextView next = (TextView) binding.scrollView;
        String nextText = vo.isUnstopped() ? (String) vo.alertTimeLazy.getValue() : null;
        next.setText(nextText);
        next.setVisibility(TextUtils.isEmpty(nextText) ? View.GONE : View.VISIBLE);
    }
}
