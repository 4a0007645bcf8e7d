/*
 * Turns text sizes and a layout mode into pixel offsets for a calendar week row. These cover the
 * day circle and its number baseline, stacked sub-text lines, a dot, the bottom bar rows and the
 * row heights. getBaseHeight computes everything, using the system display density, and caches the
 * base height. Public fields can be changed freely, but the derived metrics stay stale until
 * getBaseHeight(true) runs again.
 */
package config;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Text sizes, colours, flags and the cell metrics shared by all week rows of one calendar.
 * getBaseHeight lays the metrics out from the text sizes; offsets are from the cell top, in px.
 */
public class WeekConfig {
    /**
     * This single shared instance is computed once at class initialisation, so any change to it is
     * seen by everyone who reads DEFAULT.
     */
    public static final WeekConfig DEFAULT = new WeekConfig();

    /** Date text size in sp; the sub text is 9/16 of it. */
    public float dateTextSize = 16f;
    public int markedColor = 0xFF333333;
    public int unmarkedColor = 0xFF999999;
    public int displayMode;
    public int layoutMode;
    public int maxItems = 2;
    public Integer workTimeFormat;
    public boolean showHoliday = true;
    public boolean showPrimaryTag = true;
    public boolean showSecondaryTag = true;
    public boolean showFallbackTag = true;
    public float barHeight, altBarHeight, labelBaseline, tagBaseline, tagTextOffset, topOffset, bottomPadding;
    public float dotOffset, dayNumberBaseline, labelWidth, labelGap, shiftLabelBaseline, bottomRowOffset;
    public int fixedHeight;
    public final RectF circleRect = new RectF();
    public final float[] twoCharOffsets = new float[2];
    public final float[] threeCharOffsets = new float[3];
    /**
     * A value of -1 means the metrics have not been computed yet.
     */
    private int baseHeight = -1;

    public WeekConfig() {
        // The metrics are computed at once so that every offset field holds a value before it is
        // first read.
        getBaseHeight(true);
    }

    public float getSubTextSize() {
        // With the default 16, the sub text is 9.
        return dateTextSize * 9f / 16f;
    }

    private static float dp(float v) {
        // This uses the system display metrics rather than a context's metrics.
        return v * Resources.getSystem().getDisplayMetrics().density;
    }

    private static float sp(float v) {
        return v * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /** Height of a row with one bar line; recomputes all metrics when invalidate is set or none exist yet. */
    public int getBaseHeight(boolean invalidate) {
        // Passing false returns the cached height even if dateTextSize, layoutMode or maxItems
        // have changed since it was computed.
        if (!invalidate && baseHeight >= 0) return baseHeight;
        Paint paint = new Paint();
        float pad = dp(4), gap = dp(2);
        paint.setTextSize(sp(dateTextSize));
        Paint.FontMetrics date = paint.getFontMetrics();
        float sub = sp(getSubTextSize());
        paint.setTextSize(sub);
        Paint.FontMetrics subFm = paint.getFontMetrics();
        paint.setTextSize(sp(14f));
        Paint.FontMetrics label = paint.getFontMetrics();
        paint.setTextSize(sp(12f));
        Paint.FontMetrics tag = paint.getFontMetrics();
        // The circle is 1.3 times the height of a date text line.
        float diameter = (date.descent - date.ascent) * 1.3f;
        // Layout mode 1 moves the circle down by gap.
        float top = layoutMode == 1 ? pad + gap : pad;
        circleRect.set(0f, top, diameter, top + diameter);
        // ascent is negative, so subtracting half of ascent plus descent from the centre puts the
        // middle of the digits at the circle's centre.
        dayNumberBaseline = circleRect.centerY() - (date.ascent + date.descent) / 2f;
        labelWidth = diameter;
        labelGap = pad;
        shiftLabelBaseline = circleRect.top - subFm.ascent;
        float charHeight = subFm.descent - subFm.ascent;
        // Two sub-text lines are stacked so that they meet at the circle's centre. For example,
        // with centerY 30 and line height 20, the line tops are at 10 and 30, and each baseline is
        // its top minus ascent.
        for (int i = 0; i < 2; i++) twoCharOffsets[i] = circleRect.centerY() - charHeight + charHeight * i - subFm.ascent;
        // Three lines are centred on the circle, with tops at centerY − 1.5h, centerY − 0.5h and
        // centerY + 0.5h.
        for (int i = 0; i < 3; i++) threeCharOffsets[i] = circleRect.centerY() - charHeight * 1.5f + charHeight * i - subFm.ascent;
        barHeight = (label.descent - label.ascent) * 1.2f;
        altBarHeight = barHeight + (tag.descent - tag.ascent);
        // In mode 1 the tag text shares the day number's baseline and the bar rows start just
        // below the circle. Other modes place the tag text below the circle, then the dot, then
        // the bar rows.
        if (layoutMode == 1) {
            dotOffset = top / 2f;
            tagTextOffset = dayNumberBaseline;
            bottomRowOffset = circleRect.bottom + pad;
        } else {
            tagTextOffset = circleRect.bottom - subFm.ascent;
            dotOffset = tagTextOffset + subFm.descent + gap;
            bottomRowOffset = dotOffset + dp(1) + gap;
        }
        labelBaseline = bottomRowOffset + barHeight / 2f - (label.ascent + label.descent) / 2f;
        tagBaseline = bottomRowOffset + barHeight - tag.ascent;
        bottomPadding = pad;
        // maxItems below 1 still reserves one bar. For example, with barHeight 40, gap 4 and
        // maxItems 2, this adds 88 + 4 to bottomRowOffset.
        topOffset = bottomRowOffset + Math.max(maxItems, 1) * (barHeight + gap) + gap;
        if (layoutMode == 1) {
            // The mode 1 heights ignore maxItems. fixedHeight swaps barHeight for the taller
            // altBarHeight, and both heights are truncated to int.
            baseHeight = (int) (bottomRowOffset + barHeight + pad + dp(3));
            fixedHeight = (int) (bottomRowOffset + altBarHeight + pad + dp(3));
        } else {
            // Outside mode 1 there is one height for both fields, built from topOffset, so it
            // grows with maxItems.
            baseHeight = (int) (topOffset + dp(3) + pad);
            fixedHeight = baseHeight;
        }
        return baseHeight;
    }
}
