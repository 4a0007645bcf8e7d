package app.common;

import java.util.Date;

import app.share.AppUtils;
import kotlin.Pair;

/** Date helpers of app.share.AppUtils. */
public final class DateUtils {
    public static int currentYear() {
        return AppUtils.currentYear();
    }

    /** The first and last day of the current month. */
    public static Pair currentMonth() {
        return AppUtils.currentMonth();
    }

    /** A yyyy-MM-dd date; today when it is null or does not parse. */
    public static Date parseDate(String date) {
        return AppUtils.parseDate(date);
    }

    public static String formatDate(long time) {
        return AppUtils.formatDate(time);
    }
}
