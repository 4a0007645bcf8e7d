/*
 * Names a Calendar.DAY_OF_WEEK value by handing it to DatePickerHelper.formatWeek.
 */
package app.format;

import app.recommend.DatePickerHelper;

/** Week-day names of Calendar.DAY_OF_WEEK values. */
public final class WeekdayFormatter {
    /**
     * weekdayName is static, so callers need no instance.
     */
    public static final WeekdayFormatter INSTANCE = new WeekdayFormatter();

    public static String weekdayName(int dayOfWeek) {
        return DatePickerHelper.formatWeek(dayOfWeek);
    }
}
