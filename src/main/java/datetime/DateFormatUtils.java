package datetime;

import java.util.Date;

/** The app's date text (see app.share.AppUtils.formatDate). */
public final class DateFormatUtils {
    public static String formatDate(Date date) {
        return app.share.AppUtils.formatDate(date);
    }
}
