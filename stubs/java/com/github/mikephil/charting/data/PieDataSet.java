// Stand-in for MPAndroidChart's PieDataSet (com.github.PhilJay:MPAndroidChart, not on Maven Central): slices and how their values are
// drawn, inside the slice or outside with a value line.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public float mSliceSpace = 0f;
    public float mShift = 18f;
    public ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    public ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    public boolean mUsingSliceColorAsValueLineColor;
    public int mValueLineColor = 0xff000000;
    public float mValueLineWidth = 1f;
    public float mValueLinePart1OffsetPercentage = 75f;
    public float mValueLinePart1Length = 0.3f;
    public float mValueLinePart2Length = 0.4f;
    public boolean mValueLineVariableLength = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }
}
