package dates;

import com.blankj.utilcode.util.SPUtils;
import java.util.Calendar;
import java.util.Date;
import kotlin.Pair;

/** Date helpers: yyyy-MM-dd text and the current week. */
public final class DateUtils {
    public static String formatDate(Date date) {
        return app.share.AppUtils.formatDate(date);
    }

    /** The first and the last day of this week, the week starting on the "calendar_first_week" setting. */
    public static Pair currentWeekRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(SPUtils.getInstance("").getInt("calendar_first_week", 2));
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        app.util2.AppUtils.Companion.clearTimeOfDay(calendar);
        Date start = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return new Pair(start, calendar.getTime());
    }
}
