package app.melnobex;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scroll listener with two modes: 0 selects the snapped shift type, 1 follows the visible month of a date picker.
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Which constructor ran fixes the mode, and each mode stores different types in source, target
     * and owner. The casts in the callbacks only hold for the pairing set by that constructor.
     */
    public final int mode;
    public final Object source;
    public final Object target;
    public final Fragment owner;

    /**
     * Mode 0 pairs a snap finder with the shift-type list's layout manager and the fragment that
     * receives the selection.
     */
    public SnapScrollListener(androidx.recyclerview.widget.LinearSnapHelper snapHelper, LinearLayoutManager lm, AddMelnoBexStep2Fragment f) {
        this.mode = 0;
        this.source = snapHelper;
        this.target = lm;
        this.owner = f;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                // Selecting only once scrolling has stopped avoids reselecting and reloading the
                // preview for every item passed mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    androidx.recyclerview.widget.LinearSnapHelper saver0 = (androidx.recyclerview.widget.LinearSnapHelper) source;
                    LinearLayoutManager saver1 = (LinearLayoutManager) obj;
                    AddMelnoBexStep2Fragment f = (AddMelnoBexStep2Fragment) owner;
                    View centerView = saver0.findSnapView(saver1);
                    // No view can be returned when nothing is laid out, and a view not bound to an
                    // adapter item reports NO_POSITION. Both cases leave the selection unchanged.
                    if (centerView != null) {
                        int centerViewPosition = recyclerView.getChildAdapterPosition(centerView);
                        if (centerViewPosition != RecyclerView.NO_POSITION) {
                            // Adapter positions are one ahead of the work-type index: position 1
                            // selects index 0, and position 0 passes -1.
                            f.selectWorkType(centerViewPosition - 1);
                        }
                    }
                }
                return;
            default:
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // In mode 1 the month label's current text is announced once the list has
                    // settled.
                    recyclerView.announceForAccessibility(((MaterialButton) obj).getText());
                }
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            default:
                return;
            case 1:
                com.google.android.material.datepicker.MaterialCalendar planner = (com.google.android.material.datepicker.MaterialCalendar) this.owner;
                // Scrolling left tracks the first visible page and scrolling right the last one,
                // so the label follows the month coming into view.
                int li = dx < 0 ? ((LinearLayoutManager) planner.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() : ((LinearLayoutManager) planner.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                com.google.android.material.datepicker.CalendarConstraints monthsPagerAdapter = ((com.google.android.material.datepicker.MonthsPagerAdapter) source).calendarConstraints;
                Calendar calendarOfVisibleMonth = com.google.android.material.datepicker.UtcDates.getDayCopy(monthsPagerAdapter.start.firstOfMonth);
                // Field 2 is Calendar.MONTH. The visible page index is added as a month offset
                // from the adapter's starting month.
                calendarOfVisibleMonth.add(2, li);
                planner.current = new com.google.android.material.datepicker.Month(calendarOfVisibleMonth);
                Calendar copy = com.google.android.material.datepicker.UtcDates.getDayCopy(monthsPagerAdapter.start.firstOfMonth);
                copy.add(2, li);
                // Field 5 is DAY_OF_MONTH, so the formatted instant is the first of that month.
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
                DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
                // The month is printed for the instant as read in UTC, not in the device zone.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Standalone capitalization gives a month name suited to a label on its own.
                dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
                String yearMonth = dateFormat.format(new Date(millis));
                ((MaterialButton) this.target).setText(yearMonth);
                return;
        }
    }

    /**
     * Mode 1 keeps the month label in step with the visible page.
     */
    public SnapScrollListener(com.google.android.material.datepicker.MaterialCalendar planner, com.google.android.material.datepicker.MonthsPagerAdapter monthsPagerAdapter, MaterialButton saver) {
        this.mode = 1;
        this.owner = planner;
        this.source = monthsPagerAdapter;
        this.target = saver;
    }
}
