package store;

import app.widget.WidgetConfig;
import app.widget.WidgetStyles;

/** The saved config of each widget, by app widget id. */
public final class CalendarHolder {
    public static final CalendarHolder INSTANCE = new CalendarHolder();

    public static WidgetConfig getCalendarConfig(int appWidgetId) {
        return WidgetStyles.loadWidgetData(appWidgetId);
    }
}
