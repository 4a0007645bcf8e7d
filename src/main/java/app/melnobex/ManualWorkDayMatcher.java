package app.melnobex;

import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import kotlin.jvm.functions.Function1;

/** Matches the pending work details of one day (kind 0): their work date equals the day's ymd. */
public final class ManualWorkDayMatcher implements Function1 {
    public final CalendarVo day;
    public final int kind;

    public ManualWorkDayMatcher(CalendarVo day, int kind) {
        this.day = day;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return day.ymd.equals(((WorkDetailVo) item).workDetailEntity.getWorkDate());
    }
}
