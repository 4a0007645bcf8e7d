/*
 * Computes one of three text labels for a DateRange, chosen by kind; DateRange wraps each instance
 * in a lazy, so each label is built once per range. Kind 0 gives month.day for both ends, kind 2
 * and any other kind give year.month.day for both ends, and kind 1 picks between those two by
 * comparing years with the current one. Kind 1 reads the year through the static
 * DateRange.calendar, which it sets to each date just before reading it.
 */
package app.model;

import android.text.format.DateFormat;

import app.random.ThreadLocalHolder;
import app.share.AppUtils;

import kotlin.jvm.functions.Function0;

public final class DateLabelFunction implements Function0 {
    public final int kind;
    public final DateRange range;

    public DateLabelFunction(DateRange dateRange, int i) {
        this.kind = i;
        this.range = dateRange;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DateRange dateRange = this.range;
        switch (i) {
            case 0:
                DateRange.calendar.setTime(dateRange.begin);
                CharSequence format = DateFormat.format("MM.dd", dateRange.begin);
                DateRange.calendar.setTime(dateRange.end);
                return format + "﹣" + ((Object) DateFormat.format("MM.dd", dateRange.end));
            case 1:
                DateRange.calendar.setTime(dateRange.begin);
                ThreadLocalHolder holder = AppUtils.dateFormatHolder;
                int currentYear = AppUtils.currentYear();
                // Field 1 is Calendar.YEAR of begin. With current year Y: begin in Y-1 gives the
                // full label; begin and end both in Y give the short label; begin in Y and end in
                // Y+1 falls through to the full label.
                if (DateRange.calendar.get(1) != currentYear) {
                    return (String) dateRange.fullLabel.getValue();
                }
                DateRange.calendar.setTime(dateRange.end);
                if (DateRange.calendar.get(1) == currentYear) {
                    return (String) dateRange.shortLabel.getValue();
                }
                return (String) dateRange.fullLabel.getValue();
            default:
                CharSequence format4 = DateFormat.format("yyyy.MM.dd", dateRange.begin);
                return format4 + "﹣" + ((Object) DateFormat.format("yyyy.MM.dd", dateRange.end));
        }
    }
}
