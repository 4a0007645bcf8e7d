package calendarview;

import android.graphics.Color;
import config.WeekConfig;

/** The week-row config of the style previews, named as the preview screens set it (see CalendarStyle). */
public final class ColorRes extends WeekConfig {
    public static final ColorRes DEFAULT = new ColorRes();
    public static final ColorRes INSTANCE = DEFAULT;

    /** The calendar mode (CalendarSettings.getHomeCalendarMode()). */
    public int getStyleMode() { return layoutMode; }
    public void setStyleMode(int v) { layoutMode = v; }
    /** The home style (CalendarSettings.getHomeStyle()). */
    public int getMode() { return displayMode; }
    public void setMode(int v) { displayMode = v; }
    public int getMaxLines() { return maxItems; }
    public void setMaxLines(int v) { maxItems = v; }
    public float getItemHeight() { return barHeight; }
    public float getLineItemHeight() { return altBarHeight; }

    /** The row height, recomputed when invalidate is set. */
    public int measure(boolean invalidate) { return getBaseHeight(invalidate); }

    public int computeHeight(boolean invalidate) { return getBaseHeight(invalidate); }

    public void setTextSize(float sp) { dateTextSize = sp; }

    /** Marked days use the colour; unmarked days a lighter shade of it. */
    public void setTextColor(int color) {
        markedColor = color;
        unmarkedColor = Color.argb(153, Color.red(color), Color.green(color), Color.blue(color));
    }
}
