/*
 * Holds defaults shared by chart axes: the enabled flag, label spacing, a text size converted from
 * 10 dp, and the text color.
 */
package chart.axis;

import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase {
    public boolean enabled = true;
    public float labelPadding = 5.0f;
    public float labelYOffset = 5.0f;
    public float textSize = Utils.convertDpToPixel(10.0f);
    public int textColor = -16777216;
}
