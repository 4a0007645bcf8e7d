package app.chart2;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends ChartDataProvider {
	/**
	 * Java accepts this getData override only if CombinedData is a subtype of ChartData.
	 */
	CombinedData getData();
}
