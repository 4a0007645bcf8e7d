/*
 * Configures an axis with a target label count and 10 percent padding above and below the data. It
 * also measures the widest label so a layout can reserve space for it.
 */
package chart.axis;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.utils.Utils;

public final class FixedRangeAxis extends ChartAxis {
    public final boolean startAtZero = true;
    public final int labelTarget;
    public final boolean forceStartRange = true;
    public final float topPadding = 10.0f;
    public final float bottomPadding = 10.0f;
    public final int minimumStep = 1;
    public final float maxValue = Float.POSITIVE_INFINITY;

    public FixedRangeAxis(int labelTarget) {
        this.labelTarget = labelTarget;
        this.labelYOffset = 0.0f;
    }

    public final float measureMaxLabelWidth(Paint paint) {
        paint.setTextSize(this.textSize);
        String longestLabel = getLongestLabel();
        DisplayMetrics displayMetrics = Utils.mMetrics;
        // The measured width is cut to whole pixels before padding is added on both sides.
        float labelWidth = (int) paint.measureText(longestLabel);
        float width = (this.labelPadding * 2.0f) + labelWidth;
        float limit = this.maxValue;
        if (limit > 0.0f && limit != Float.POSITIVE_INFINITY) {
            limit = Utils.convertDpToPixel(limit);
        }
        // maxValue is infinite, so the cap leaves width as it is; the result is never negative.
        return Math.max(0.0f, Math.min(width, !(limit > 0.0d) ? width : limit));
    }

    @Override
    public final void computeAxisValues(float min, float max) {
        boolean inverted;
        float scale = max - min;
        if (Math.abs(scale) == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }
        float span = max - min;
        float abs = Math.abs(span);
        inverted = this.inverted;
        // Example: data from 0 to 50 gives span 50, start -5 and max 55, so range is 60. Equal
        // bounds of 5 and 5 first widen to 4 and 6, giving 3.8 and 6.2.
        float start = inverted ? this.min : min - ((abs / 100.0f) * this.bottomPadding);
        this.min = start;
        this.max = max + ((abs / 100.0f) * this.topPadding);
        this.range = Math.abs(start - this.max);
    }
}
