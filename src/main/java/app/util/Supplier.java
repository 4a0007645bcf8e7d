package app.util;

import app.vo.AlarmClockVo;
import app.vo.CalendarVo;

import kotlin.jvm.functions.Function0;

/** Lazy values of the view objects: kind 4 an alarm's next alert time text, kind 5 a day's holiday text. */
public final class Supplier implements Function0 {
    private final int kind;
    private final Object target;

    public Supplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return ((AlarmClockVo) target).nextAlertTime;
        }
        CalendarVo day = (CalendarVo) target;
        return day.holidayEntity != null ? day.holidayEntity.getRemark() : null;
    }
}
