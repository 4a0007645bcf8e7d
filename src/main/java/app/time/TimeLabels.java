package app.time;

import java.util.Calendar;
import java.util.Date;

import app.lunar.LunarCalendar;
import app.support.Holder;

/** The label under a day's date: its lunar month and day, e.g. 正月初一. */
public final class TimeLabels extends Holder {
    public static final Holder holder = new TimeLabels();

    public static String format(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int[] lunar = LunarCalendar.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        return LunarCalendar.lunarText(lunar[1], lunar[2], lunar[3]);
    }
}
