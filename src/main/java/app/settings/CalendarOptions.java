package app.settings;

import com.blankj.utilcode.util.SPUtils;

/** Calendar display switches kept in the default prefs. */
public final class CalendarOptions {
    /** Whether days of the previous and next month are shown in full; on by default. */
    public static boolean isShowPrevNextMonth() {
        return SPUtils.getInstance("").getBoolean("calendar_show_p_n_month", true);
    }
}
