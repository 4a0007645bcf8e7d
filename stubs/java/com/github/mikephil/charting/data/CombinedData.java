// Stand-in for MPAndroidChart's CombinedData (com.github.PhilJay:MPAndroidChart, not on Maven Central): named by the code, not drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
}
