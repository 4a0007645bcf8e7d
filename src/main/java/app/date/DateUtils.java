/*
 * Forwards each call unchanged to app.share.AppUtils, so parsing, today and month-start results
 * follow that class's rules.
 */
package app.date;

import java.util.Date;

/** Date helpers of app.share.AppUtils. */
public final class DateUtils {
    public static Date parseDate(String date) {
        return app.share.AppUtils.parseDate(date);
    }

    public static Date today() {
        return app.share.AppUtils.today();
    }

    public static Date firstDayOfMonth(int year, int month) {
        return app.share.AppUtils.firstDayOfMonth(year, month);
    }
}
