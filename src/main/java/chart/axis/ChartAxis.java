/*
 * Extends the shared axis defaults with grid and axis-line styling, computed label entries, and
 * the axis minimum, maximum and range. computeAxisValues sets min, max and range from the data
 * bounds plus extra space. getLongestLabel formats each entry through getValueFormatter, which
 * builds a decimal formatter on demand, so the widest label can be measured.
 */
package chart.axis;

import android.graphics.DashPathEffect;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.github.mikephil.charting.utils.Utils;
import app.chart.AxisValueFormatter;
import app.chart.DecimalValueFormatter;

public abstract class ChartAxis extends AxisBase {
    public int axisColor;
    public float axisWidth;
    public final boolean centerLabels = true;
    public DashPathEffect dashEffect;
    public int decimals;
    public float[] entries;
    public int entryCount;
    public AxisValueFormatter formatter;
    public int gridColor;
    public float gridWidth;
    public float extraMax = 0.0f;
    public float extraMin = 0.0f;
    public float max = 0.0f;
    public float min = 0.0f;
    public float range = 0.0f;
    public boolean inverted = false;
    public final ArrayList limitLines = new ArrayList();
    public float spacing = 1.0f;
    public final boolean drawAxisLines = true;
    public final boolean drawGridLines = true;
    public boolean drawLabels = true;
    public boolean forceLabels = false;
    public final int defaultLabelCount = 6;

    public ChartAxis() {
        // The padding and offset are converted to pixels here, replacing the unconverted 5.0
        // values set by AxisBase.
        this.textSize = Utils.convertDpToPixel(10.0f);
        this.labelPadding = Utils.convertDpToPixel(5.0f);
        this.labelYOffset = Utils.convertDpToPixel(5.0f);
        this.gridColor = -7829368;
        this.gridWidth = 1.0f;
        this.axisColor = -7829368;
        this.axisWidth = 1.0f;
        this.entries = new float[0];
    }

    /**
     * Example: with data from 5 to 5 and no extra space, start and end are both 5 and the span is
     * zero, so they widen to 4 and 6 and range becomes 2. When inverted, start reuses the
     * previously stored min instead of the data minimum.
     */
    public void computeAxisValues(float min, float max) {
        boolean inverted;
        float spaceMin = this.extraMin;
        float spaceMax = this.extraMax;
        inverted = this.inverted;
        float start = inverted ? this.min : min - spaceMin;
        float end = max + spaceMax;
        if (Math.abs(end - start) == 0.0f) {
            end += 1.0f;
            start -= 1.0f;
        }
        this.min = start;
        this.max = end;
        this.range = Math.abs(end - start);
    }

    public final String getLongestLabel() {
        String str = "";
        int i = 0;
        int length = this.entries.length;
        while (i < length) {
            // Ties keep the first label found; with no entries the result is the empty string.
            String label = i >= 0 && i < this.entries.length ? getValueFormatter().formatValue(this.entries[i]) : "";
            if (label != null && str.length() < label.length()) {
                str = label;
            }
            i++;
        }
        return str;
    }

    public final AxisValueFormatter getValueFormatter() {
        AxisValueFormatter axisValueFormatter = this.formatter;
        // A formatter of another type is kept unchanged; a DecimalValueFormatter is rebuilt only
        // when its decimal places no longer match decimals.
        if (axisValueFormatter == null || (axisValueFormatter instanceof DecimalValueFormatter) && ((DecimalValueFormatter) axisValueFormatter).decimalPlaces != this.decimals) {
            int decimals = this.decimals;
            DecimalValueFormatter formatter = new DecimalValueFormatter();
            formatter.decimalPlaces = decimals;
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < decimals; i++) {
                if (i == 0) {
                    stringBuffer.append(".");
                }
                stringBuffer.append("0");
            }
            // Example: decimals 2 gives the pattern "###,###,###,##0.00", and decimals 0 gives no
            // decimal point.
            formatter.formatter = new DecimalFormat(("###,###,###,##0" + stringBuffer.toString()));
            this.formatter = formatter;
        }
        return this.formatter;
    }
}
