package task;

import app.home.CalendarAdapter;
import app.home.HomeFragment;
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
            fragment.getBinding().viewPager.setCurrentItem(adapter.monthIndexOf(date), false);
        }
    }
}
