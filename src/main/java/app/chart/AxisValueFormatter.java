/*
 * Turns chart values into text: formatWithAxis ignores the pie entry and defers to formatValue,
 * which defaults to String.valueOf.
 */
package app.chart;

public abstract class AxisValueFormatter {
    public String formatWithAxis(float f, com.github.mikephil.charting.data.PieEntry axis) {
        return formatValue(f);
    }

    public String formatValue(float f) {
        return String.valueOf(f);
    }
}
