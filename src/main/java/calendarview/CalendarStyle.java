/*
 * Maps WeekConfig's fields to CalenderLayout's setting names: lunar, festival and solar-term
 * switches map to the fallback, primary and secondary tag flags.
 */
package calendarview;

import android.graphics.Color;

import config.WeekConfig;

/** The week config as CalenderLayout names its settings. */
public final class CalendarStyle extends WeekConfig {
    public int getMaxLines() { return maxItems; }
    public void setMaxLines(int v) { maxItems = v; }
    public int getStyleMode() { return layoutMode; }
    public void setStyleMode(int v) { layoutMode = v; }
    public int getMode() { return displayMode; }
    public void setMode(int v) { displayMode = v; }
    public Integer getLineStyle() { return workTimeFormat; }
    public void setLineStyle(Integer v) { workTimeFormat = v; }
    public boolean getShowLunar() { return showFallbackTag; }
    public void setShowLunar(boolean v) { showFallbackTag = v; }
    public boolean getShowFestival() { return showPrimaryTag; }
    public void setShowFestival(boolean v) { showPrimaryTag = v; }
    public boolean getShowSolarTerms() { return showSecondaryTag; }
    public void setShowSolarTerms(boolean v) { showSecondaryTag = v; }
    /**
     * Item and row heights are read-only through this class, with no setter.
     */
    public float getItemHeight() { return barHeight; }
    public float getLineItemHeight() { return altBarHeight; }
    public int getRowHeight() { return fixedHeight; }

    /**
     * Passes invalidate straight to WeekConfig.getBaseHeight.
     */
    public int measureRowHeight(boolean invalidate) { return getBaseHeight(invalidate); }

    public void setTextSize(float sp) { dateTextSize = sp; }

    /** Marked days use the colour; unmarked days and the sub text a lighter shade of it. */
    public void setTextColor(int color) {
        markedColor = color;
        // Alpha 153 of 255 is 60 percent opacity with the same RGB; for example, 0xFF336699
        // becomes 0x99336699.
        unmarkedColor = Color.argb(153, Color.red(color), Color.green(color), Color.blue(color));
    }
}
