/*
 * Formats chart values with the DecimalFormat in the public formatter field, which must be
 * assigned before formatValue is called.
 */
package app.chart;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends AxisValueFormatter {
    public int decimalPlaces;
    public DecimalFormat formatter;

    @Override
    public final String formatValue(float f) {
        return this.formatter.format(f);
    }
}
