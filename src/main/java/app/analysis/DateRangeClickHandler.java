/*
 * Implements every click and picker callback of the date range screen as one Function1, chosen by
 * the action code. Modes 0 and 1 take the clicked View, work out the allowed range from the other
 * date, and open DatePickerHelper with a new handler in mode 3 or 2 as its callback. Modes 2 and 3
 * take the picked time in milliseconds, store it on the fragment and show it formatted. The
 * fragment's startDate and endDate are the shared state, so each picker's bounds follow whatever
 * the other side last stored.
 */
package app.analysis;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import app.binding.FragmentChooseDateRangeBinding;
import app.recommend.DatePickerHelper;
import app.share.AppUtils;
import kotlin.Unit;

public final class DateRangeClickHandler implements Function1 {
    /**
     * 0 and 1 open the start and end pickers, 2 stores the end date, and any other value,
     * including 3, stores the start date.
     */
    public final int action;
    public final ChooseDateRangeFragment fragment;
    public final FragmentChooseDateRangeBinding binding;


    public DateRangeClickHandler(ChooseDateRangeFragment chooseDateRangeFragment, FragmentChooseDateRangeBinding fragmentChooseDateRangeBinding, int value) {
        this.action = value;
        this.fragment = chooseDateRangeFragment;
        this.binding = fragmentChooseDateRangeBinding;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0: {
                // Pick the start date, bounded by the chosen end date if any
                View it = (View) arg;
                long endDate = fragment.endDate;
                long minTime;
                long maxTime;
                // 0 means no end date has been chosen yet. Calendar field 1 is YEAR, 2 is MONTH (0
                // is January) and 5 is DAY_OF_MONTH. Fields 11 to 14 clear the time.
                if (endDate == 0L) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(1, 2015);
                    calendar.set(2, 0);
                    calendar.set(5, 1);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    minTime = calendar.getTimeInMillis();
                    // Default upper bound: set to the last day of December three years ahead, then
                    // two years added and one day removed, giving the 30th of December five years
                    // after the current year, at midnight.
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(1, calendar2.get(1) + 3);
                    calendar2.set(2, 11);
                    calendar2.set(5, calendar2.getActualMaximum(5));
                    calendar2.set(11, 0);
                    calendar2.set(12, 0);
                    calendar2.set(13, 0);
                    calendar2.set(14, 0);
                    calendar2.add(1, 2);
                    calendar2.add(5, -1);
                    maxTime = calendar2.getTimeInMillis();
                } else {
                    // With an end date, the start may fall from three years before it up to the
                    // day before it, which keeps the start strictly earlier.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(endDate);
                    calendar.add(1, -3);
                    minTime = calendar.getTimeInMillis();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(endDate);
                    calendar2.add(5, -1);
                    maxTime = calendar2.getTimeInMillis();
                }

                Context context = it.getContext();
                String message = fragment.getString(R.string.choose_start_time);
                // Mode 3 reaches the default branch, which stores the picked start date.
                DateRangeClickHandler callback = new DateRangeClickHandler(fragment, binding, 3);
                DatePickerHelper.showDatePicker(context, fragment.startDate, minTime, maxTime, message, callback);
                return unit;
            }
            case 1: {
                // Pick the end date, bounded by the chosen start date if any
                View it2 = (View) arg;
                long startDate = fragment.startDate;
                long minTime;
                long maxTime;
                if (startDate == 0L) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(1, 2015);
                    calendar.set(2, 0);
                    calendar.set(5, 1);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    minTime = calendar.getTimeInMillis();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(1, calendar2.get(1) + 3);
                    calendar2.set(2, 11);
                    calendar2.set(5, calendar2.getActualMaximum(5));
                    calendar2.set(11, 0);
                    calendar2.set(12, 0);
                    calendar2.set(13, 0);
                    calendar2.set(14, 0);
                    calendar2.add(1, 2);
                    calendar2.add(5, -1);
                    maxTime = calendar2.getTimeInMillis();
                } else {
                    // With a start date, the end may fall from the day after it up to three years
                    // after it, mirroring the start picker's bounds.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startDate);
                    calendar.add(5, 1);
                    minTime = calendar.getTimeInMillis();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(startDate);
                    calendar2.add(1, 3);
                    maxTime = calendar2.getTimeInMillis();
                }

                Context context2 = it2.getContext();
                String message = fragment.getString(R.string.choose_end_time);
                DateRangeClickHandler callback = new DateRangeClickHandler(fragment, binding, 2);
                DatePickerHelper.showDatePicker(context2, fragment.endDate, minTime, maxTime, message, callback);
                return unit;
            }
            case 2: {
                // Picker results arrive as a boxed Long of milliseconds; storing it on the
                // fragment lets the start picker bound itself by it on its next opening.
                long endDate = fragment.endDate = (Long) arg;
                TextView endDateText = binding.endDateText;
                endDateText.setText(AppUtils.formatDate(endDate));
                return unit;
            }
            default: {
                long startDate = fragment.startDate = (Long) arg;
                TextView startDateText = binding.startDateText;
                startDateText.setText(AppUtils.formatDate(startDate));
                return unit;
            }
        }
    }
}
