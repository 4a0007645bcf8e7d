/*
 * Caches three int settings in static fields backed by SPUtils preferences, with -1 meaning not
 * yet read. The first getter call loads the stored value (defaults 1, 0 and 0) and later calls
 * return the cached copy. Setters update the cache, write the preference, then post a
 * ChangeUiEvent on the change_ui bus.
 */
package app.widget4;


import app.event.ChangeUiEvent;

import kotlin.Lazy;

import com.blankj.utilcode.util.SPUtils;

import app.sync.SessionManager;

import app.widget.ValueProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CalendarSettings {
    /**
     * Both stores are kotlin lazy wrappers, so each ValueProvider runs only on the first getValue.
     */
    public static final Lazy calendarModeStore;
    public static int homeCalendarMode;
    public static int homeStyle;
    public static int homeStyleLines;
    public static final Lazy lineStyleStore;

    static {
        ValueProvider valueProvider = new ValueProvider(13);
        lineStyleStore = kotlin.LazyKt.lazy(valueProvider);
        ValueProvider valueProvider2 = new ValueProvider(14);
        calendarModeStore = kotlin.LazyKt.lazy(valueProvider2);
        homeStyle = -1;
        homeStyleLines = -1;
        homeCalendarMode = -1;
    }

    public static int getHomeCalendarMode() {
        if (homeCalendarMode == -1) {
            homeCalendarMode = SPUtils.getInstance("").getInt("home_calendar_mode", 1);
        }
        return homeCalendarMode;
    }

    public static int getHomeStyle() {
        if (homeStyle == -1) {
            homeStyle = SPUtils.getInstance("").getInt("calendar_home_style", 0);
        }
        return homeStyle;
    }

    /**
     * A non-zero stored value, or z false, is returned as is. Otherwise style i, or homeStyle when
     * i is -1, decides: 12 to 14 give 1, others 0. Stored 0, z true and i 13 give 1.
     */
    public static int resolveHomeStyleLines(int i, boolean z) {
        if (homeStyleLines == -1) {
            homeStyleLines = SPUtils.getInstance("").getInt("calendar_home_style_lines", 0);
        }
        int i2 = homeStyleLines;
        if (i2 != 0 || !z) {
            return i2;
        }
        if (i == -1) {
            // This reads the field, not getHomeStyle, so an unloaded -1 gives 0.
            i = homeStyle;
        }
        switch (i) {
            case 12:
            case 13:
            case 14:
                return 1;
            default:
                return 0;
        }
    }

    public static void clearLegacyHomeStyle() {
        // Also reads the raw field, so an unloaded -1 returns without changing anything.
        int homeStyle2 = homeStyle;
        if (homeStyle2 != 13 && homeStyle2 != 14) {
            return;
        }
        if (!SessionManager.INSTANCE.getUserModel().isLoggedInVip() && 0L <= System.currentTimeMillis()) {
            setHomeStyle(0);
        }
    }

    public static void setHomeCalendarMode(int i) {
        homeCalendarMode = i;
        SPUtils.getInstance("").put("home_calendar_mode", i);
        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
    }

    public static void setHomeStyle(int i) {
        homeStyle = i;
        SPUtils.getInstance("").put("calendar_home_style", i);
        LiveEventBus.get("change_ui", ChangeUiEvent.class).post(new ChangeUiEvent());
    }
}
