// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not on Maven Central): an axis' range, its label values
// (mEntries, about six round steps) and how it is drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter mAxisValueFormatter;
    public int mGridColor = Color.GRAY;
    public float mGridLineWidth = 1f;
    public int mAxisLineColor = Color.GRAY;
    public float mAxisLineWidth = 1f;
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    public float mGranularity = 1f;
    public boolean mGranularityEnabled;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;
    public DashPathEffect mGridDashPathEffect;
    public List<LimitLine> mLimitLines = new ArrayList<>();
    public float mSpaceMin;
    public float mSpaceMax;
    public boolean mCustomAxisMin;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null || mAxisValueFormatter instanceof DefaultValueFormatter
                && ((DefaultValueFormatter) mAxisValueFormatter).getDecimalDigits() != mDecimals) {
            mAxisValueFormatter = new DefaultValueFormatter(mDecimals);
        }
        return mAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntries.length ? "" : getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        // No custom maximum is kept here, whereas MPAndroidChart keeps one set through
        // setAxisMaximum.
        float max = dataMax + mSpaceMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        computeEntries();
    }

    // label values: a round step (1, 2, 5 times a power of ten, at least the granularity if set)
    public void computeEntries() {
        // The label count is fixed at six here, whereas MPAndroidChart divides by the axis label
        // count, which setLabelCount changes.
        double interval = mAxisRange / 6.0;
        if (interval <= 0 || Double.isInfinite(interval) || Double.isNaN(interval)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double digit = interval / magnitude;
        interval = (digit > 5 ? 10 : digit > 2 ? 5 : digit > 1 ? 2 : 1) * magnitude;
        if (mGranularityEnabled) {
            interval = Math.max(interval, mGranularity);
        }
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        int count = Math.max(0, (int) Math.floor((mAxisMaximum - first) / interval + 1e-6) + 1);
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = (float) (first + i * interval);
        }
        mEntryCount = count;
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }
}
