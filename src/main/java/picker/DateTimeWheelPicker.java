/*
 * Holds the six wheels of a picker that runs from year down to second, together with the bounds of
 * its selectable range. updateDayAdapter keeps the day wheel sized to the chosen month.
 * formatSelectedTime turns the current wheel positions into a "year-month-day hour:minute:second"
 * string. Wheel positions are zero-based indexes, so each value is rebuilt by adding an offset
 * such as startYear, startMonth, startDay or 1. bindItemSelectedListener installs a listener on a
 * wheel only when itemSelectedListener is set.
 */
package picker;

import app.compat.ObjectWrapper;
import app.range.RangeList;

import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.List;

public final class DateTimeWheelPicker {

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /** The same format under the name the date picker callback uses. */
    public static final SimpleDateFormat DATE_FORMAT = dateTimeFormat;
    public int endYear;
    public int startYear;
    public WheelView dayWheel;
    public LinearLayout layout;
    public WheelView yearWheel;
    public int endMonth;
    public int startMonth;
    public WheelView monthWheel;
    public boolean[] enabledItems;

    public int minYear;
    public int endDay;
    public int startDay;
    public int startYearOffset;
    public int endYearOffset;

    public WheelView hourWheel;
    public ObjectWrapper itemSelectedListener;
    public WheelView minuteWheel;
    public WheelView secondWheel;

    // Rebuilds the day wheel for the given month, capping the last day at the month's length
    public static void updateDayAdapter(DateTimeWheelPicker picker, int year, int month, int day, int maxDay, List longMonths, List shortMonths) {
        // The current day index is read before the adapter is replaced, so it can be clamped
        // afterwards.
        int day2 = picker.dayWheel.getCurrentItem();
        // Months are matched as strings, so the lists must hold month numbers as text, such as "1"
        // or "12". In every branch the last day is the smaller of maxDay and the month's length.
        if (longMonths.contains(String.valueOf(month))) {
            int lastDay = maxDay > 31 ? 31 : maxDay;
            picker.dayWheel.setAdapter(new RangeList(day, lastDay));
        } else if (shortMonths.contains(String.valueOf(month))) {
            int lastDay = maxDay > 30 ? 30 : maxDay;
            picker.dayWheel.setAdapter(new RangeList(day, lastDay));
        } else if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            int lastDay = maxDay > 29 ? 29 : maxDay;
            picker.dayWheel.setAdapter(new RangeList(day, lastDay));
        } else {
            int lastDay = maxDay > 28 ? 28 : maxDay;
            picker.dayWheel.setAdapter(new RangeList(day, lastDay));
        }

        // If the old index no longer fits, the selection moves to the new last item. For example,
        // index 30 kept from a 31-day month is moved when the wheel switches to a 28-day February.
        if (day2 > picker.dayWheel.getAdapter().getItemsCount() - 1) {
            int lastIndex = picker.dayWheel.getAdapter().getItemsCount() - 1;
            picker.dayWheel.setCurrentItem(lastIndex);
        }
    }

    public final String formatSelectedTime() {
        StringBuilder builder = new StringBuilder();
        // Only when startYearOffset equals startYear and the month wheel sits at item 0 is the day
        // offset by startDay. In every other case days count from 1.
        if (startYearOffset == startYear) {
            if (monthWheel.getCurrentItem() + startMonth == startMonth) {
                builder.append(yearWheel.getCurrentItem() + startYear);
                builder.append("-");
                builder.append(monthWheel.getCurrentItem() + startMonth);
                builder.append("-");
                builder.append(dayWheel.getCurrentItem() + startDay);
                builder.append(" ");
                builder.append(hourWheel.getCurrentItem());
                builder.append(":");
                builder.append(minuteWheel.getCurrentItem());
                builder.append(":");
                builder.append(secondWheel.getCurrentItem());
            } else {
                builder.append(yearWheel.getCurrentItem() + startYear);
                builder.append("-");
                builder.append(monthWheel.getCurrentItem() + startMonth);
                builder.append("-");
                builder.append(1 + dayWheel.getCurrentItem());
                builder.append(" ");
                builder.append(hourWheel.getCurrentItem());
                builder.append(":");
                builder.append(minuteWheel.getCurrentItem());
                builder.append(":");
                builder.append(secondWheel.getCurrentItem());
            }
        } else {
            // Here months count from 1, so month item 3 prints as 4. Hours, minutes and seconds
            // are raw indexes without zero padding, so 9, 5 and 0 print as "9:5:0".
            builder.append(yearWheel.getCurrentItem() + startYear);
            builder.append("-");
            builder.append(1 + monthWheel.getCurrentItem());
            builder.append("-");
            builder.append(1 + dayWheel.getCurrentItem());
            builder.append(" ");
            builder.append(hourWheel.getCurrentItem());
            builder.append(":");
            builder.append(minuteWheel.getCurrentItem());
            builder.append(":");
            builder.append(secondWheel.getCurrentItem());
        }
        return builder.toString();
    }

    public final void bindItemSelectedListener(WheelView view) {
        if (this.itemSelectedListener != null) {
            // A fresh wrapper around this picker is installed on the given wheel. With no
            // itemSelectedListener set, the wheel is left unchanged.
            view.setOnItemSelectedListener(new ObjectWrapper(20, this));
        }

    }

    /** The selected time as text (see formatSelectedTime), as the date picker callback reads it. */
    public final String currentText() {
        return formatSelectedTime();
    }
}
