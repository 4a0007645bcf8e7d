package app.chart2;

import q3.e_2;

/**
 * Root provider. Subinterfaces narrow the return type of getData.
 */
public interface ChartDataProvider {
	e_2 getData();

	float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
