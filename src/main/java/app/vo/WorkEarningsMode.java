package app.vo;

import app.widget4.CalendarSettings;

/** Which label a work shows in the day cells: it follows the home calendar style. */
public final class WorkEarningsMode {
    /** The home style whose day cells show the work's duration text (style 12). */
    public static final int WORKING_DAY = 12;

    public static int getWorkEarningsMode() {
        return CalendarSettings.getHomeStyle();
    }
}
