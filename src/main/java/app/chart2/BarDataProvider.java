/*
 * A combined-data chart source that also exposes its bar data.
 */
package app.chart2;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends CombinedDataProvider {
	BarData getBarData();
}
