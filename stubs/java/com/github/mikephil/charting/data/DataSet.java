// Stand-in for MPAndroidChart's DataSet (with BaseDataSet) (com.github.PhilJay:MPAndroidChart, not on Maven Central): entries and how
// they are drawn. mColors and mValueColors are used in turn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    public List<Integer> mValueColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    public String mLabel;
    public ValueFormatter mValueFormatter;
    public boolean mDrawValues = true;
    public boolean mDrawIcons = true;
    public boolean mVisible = true;
    public float mValueTextSize = Utils.convertDpToPixel(17f);
    public List<T> mEntries;

    /**
     * Unlike the library's constructor, no entry minimum or maximum is computed here.
     */
    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        // Always LEFT; the library returns the dependency given to setAxisDependency, absent here.
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.isEmpty() ? Color.BLACK : mValueColors.get(index % mValueColors.size());
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // A new formatter each call; the library returns one shared default formatter.
        return mValueFormatter != null ? mValueFormatter : new DefaultValueFormatter(1);
    }
}
