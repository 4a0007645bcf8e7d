/*
 * Carries a text label and its paint alignment alongside shared axis styling.
 */
package chart.axis;

import android.graphics.Paint;

public final class AxisLabel extends AxisBase {
    public Paint.Align alignment;
    public String label;
}
