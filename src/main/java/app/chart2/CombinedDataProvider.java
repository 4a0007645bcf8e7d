package app.chart2;

import q3.d_2;

public interface CombinedDataProvider extends ChartDataProvider {
	/**
	 * Java accepts this getData override only if d_2 is a subtype of e_2.
	 */
	d_2 getData();
}
