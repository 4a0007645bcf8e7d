// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public int mHighLightColor = Color.rgb(255, 187, 115);
    /**
     * Stays 1; the library sets it from the entries' stacked values.
     */
    public int mStackSize = 1;
    public int mBarShadowColor = Color.rgb(215, 215, 215);
    public int mBarBorderColor = Color.BLACK;
    public int mHighLightAlpha = 120;
    public String[] mStackLabels = {"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
