/*
 * Both members forward to app.share.AppUtils; defaults holds that same holder object, read when
 * this class is initialised.
 */
package share;

import app.random.ThreadLocalHolder;
import kotlin.Pair;

/** Date helpers of app.share.AppUtils. */
public final class DateUtil {
    public static final ThreadLocalHolder defaults = app.share.AppUtils.dateFormatHolder;

    public static Pair monthRange(int year, int month) {
        return app.share.AppUtils.monthRange(year, month);
    }
}
