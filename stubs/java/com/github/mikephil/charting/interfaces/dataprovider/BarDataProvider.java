// Stand-in for MPAndroidChart's BarDataProvider (com.github.PhilJay:MPAndroidChart, not on Maven Central): what a bar renderer reads
// from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
    BarData getBarData();

    ChartData getData();

    int getMaxVisibleCount();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    boolean isDrawValueAboveBarEnabled();
}
