package app.time;

import app.random.ThreadLocalHolder;
import app.share.AppUtils;

/** Date formats of app.share.AppUtils. */
public final class TimeUtils {
    /** Each thread's yyyy-MM-dd format. */
    public static final ThreadLocalHolder formatHolder = AppUtils.dateFormatHolder;
}
