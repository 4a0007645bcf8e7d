/*
 * Function2 that returns TRUE or FALSE for a day. When the entity's ignoreHoliday is set, holiday
 * entries are checked first; after that, when ignoreWeekend is set, Saturday and Sunday give TRUE.
 */
package app.sync;

import app.alarm.entity.HolidayEntity;
import app.alarm.entity.MelnoBexEntity;
import kotlin.jvm.functions.Function2;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeekendDayPredicate implements Function2 {
    public final MelnoBexEntity melnoBexEntity;
    public final LinkedHashMap holidays;
    /**
     * Read at call time, so the holiday lookup follows wherever the caller has moved this
     * Calendar; the first argument of invoke is never used.
     */
    public final Calendar calendar;

    public WeekendDayPredicate(MelnoBexEntity melnoBexEntity, LinkedHashMap linkedHashMap, Calendar calendar) {
        this.melnoBexEntity = melnoBexEntity;
        this.holidays = linkedHashMap;
        this.calendar = calendar;
    }

    @Override // H5.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is a Calendar day-of-week, where 1 is Sunday and 7 is Saturday.
        int intValue = ((Integer) obj2).intValue();
        MelnoBexEntity melnoBexEntity = this.melnoBexEntity;
        if (melnoBexEntity.getIgnoreHoliday()) {
            Map linkedHashMap = this.holidays;
            if (linkedHashMap != null && !linkedHashMap.isEmpty()) {
                // Keys must be Long milliseconds exactly equal to the calendar's time; a key for
                // the same date at another time of day does not match.
                HolidayEntity holidayEntity = (HolidayEntity) linkedHashMap.get(this.calendar.getTimeInMillis());
                // A holiday entry of day type 1, 2 or 3 decides the result; otherwise the weekend rule applies.
                if (holidayEntity != null) {
                    if (holidayEntity.getDayType() == 3 || holidayEntity.getDayType() == 2) {
                        return Boolean.TRUE;
                    }
                    if (holidayEntity.getDayType() == 1) {
                        return Boolean.FALSE;
                    }
                }
            }
        }
        // Example: with ignoreWeekend set and no deciding holiday, day 7 gives TRUE and day 4
        // gives FALSE.
        if (melnoBexEntity.getIgnoreWeekend() && (intValue == 7 || intValue == 1)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
