package app.chart2;

import q3.a_2;

public interface BarDataProvider extends CombinedDataProvider {
	/**
	 * Adds bar data access beside the getData declared by the parent interfaces.
	 */
	a_2 getBarData();
}
