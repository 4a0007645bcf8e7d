/*
 * Exposes a chart's data, its highlight distance limit and its visible-value count limit.
 */
package app.chart2;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {
	ChartData getData();

	float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
