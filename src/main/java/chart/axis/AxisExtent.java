/*
 * Adds ceiling and floor counters to the common chart axis settings.
 */
package chart.axis;

public final class AxisExtent extends ChartAxis {
    public int ceilingCount;
    public int floorCount;
}
