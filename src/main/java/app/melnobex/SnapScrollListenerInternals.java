/*
 * As the month list scrolls, a listener of mode 1 finds the month in view, stores it as the
 * calendar's current month and writes its localized year and month name onto the button. The
 * position comes from the list's layout manager and is counted in months from the start month of
 * the adapter's calendar constraints. The constructor always sets mode 1.
 */
package app.melnobex;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Material date picker's month-label scroll listener that R8 had merged into SnapScrollListener
 * as mode 1, moved here unchanged (no app code builds mode 1): it reaches MaterialCalendar's private
 * recyclerView and current, the package-private MonthsPagerAdapter, Month and UtcDates. This file
 * stays out of the build.
 */
final class SnapScrollListenerInternals {
    static final class SnapScrollListener extends RecyclerView.OnScrollListener {
        public final int mode;
        public final Object source;
        public final Object target;
        public final Object owner;

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            switch (mode) {
            case 1:
                com.google.android.material.datepicker.MaterialCalendar planner = (com.google.android.material.datepicker.MaterialCalendar) this.owner;
                // Scrolling left (dx below 0) takes the first visible position, any other scroll
                // takes the last, so the label follows the month coming into view.
                int li = dx < 0 ? ((LinearLayoutManager) planner.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) planner.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                com.google.android.material.datepicker.CalendarConstraints monthsPagerAdapter = ((com.google.android.material.datepicker.MonthsPagerAdapter) source).calendarConstraints;
                Calendar calendarOfVisibleMonth = com.google.android.material.datepicker.UtcDates.getDayCopy(monthsPagerAdapter.start.firstOfMonth);
                // Field 2 is Calendar.MONTH, so the position is added as months and the year rolls
                // over: 14 positions from the start month land two months into the following year.
                calendarOfVisibleMonth.add(2, li);
                planner.current = new com.google.android.material.datepicker.Month(calendarOfVisibleMonth);
                Calendar copy = com.google.android.material.datepicker.UtcDates.getDayCopy(monthsPagerAdapter.start.firstOfMonth);
                copy.add(2, li);
                // Field 5 is Calendar.DAY_OF_MONTH; the label's date is the first of the month.
                copy.set(5, 1);
                Calendar firstOfMonth = com.google.android.material.datepicker.UtcDates.getDayCopy(copy);
                firstOfMonth.get(2);
                firstOfMonth.get(1);
                firstOfMonth.getMaximum(7);
                firstOfMonth.getActualMaximum(5);
                firstOfMonth.getTimeInMillis();
                long millis = firstOfMonth.getTimeInMillis();
                Locale locale = Locale.getDefault();
                AtomicReference timeSourceRef = com.google.android.material.datepicker.UtcDates.timeSourceRef;
                // The skeleton yMMMM gives the year and the full month name in the default
                // locale's order. Formatting in UTC matches the UTC day copies, so the month does
                // not shift under the device's time zone.
                DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
                String yearMonth = dateFormat.format(new Date(millis));
                ((MaterialButton) this.target).setText(yearMonth);
                return;
            }
        }

    public SnapScrollListener(com.google.android.material.datepicker.MaterialCalendar planner, com.google.android.material.datepicker.MonthsPagerAdapter monthsPagerAdapter, MaterialButton saver) {
        this.mode = 1;
        this.owner = planner;
        this.source = monthsPagerAdapter;
        this.target = saver;
    }
    }
}
