package task;

import app.home.CalendarAdapter;
import app.home.HomeFragment;
import com.blankj.utilcode.util.SPUtils;
import java.util.Calendar;
import java.util.Date;

/** Posted by the home screen (kind 2): turns the calendar to the month of the date. */
public final class PostScrollRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int kind;
    public final Date date;

    public PostScrollRunnable(HomeFragment fragment, int kind, Date date) {
        this.fragment = fragment;
        this.kind = kind;
        this.date = date;
    }

    @Override
    public final void run() {
        CalendarAdapter adapter = fragment.calendarAdapter;
        if (adapter != null && date != null) {
            // A day before the custom month start day belongs to the period that began the month
            // before, as today does in CalendarAdapter.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int startDay = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
            if (2 <= startDay && startDay < 30 && startDay > calendar.get(5)) {
                calendar.add(2, -1);
            }
            fragment.getBinding().viewPager.setCurrentItem(adapter.monthIndexOf(calendar.getTime()), false);
        }
    }
}
