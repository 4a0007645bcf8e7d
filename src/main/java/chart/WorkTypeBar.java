package chart;

/** One row of WorkTypeChartView: a work type's name and colour, its minutes and its share in percent. */
public final class WorkTypeBar {
    public final String name;
    public final int color;
    public final long minutes;
    public final double percent;
    /** Measured width of name in the chart's label paint, set by the chart's owner before layout. */
    public float nameWidth;

    public WorkTypeBar(String name, int color, long minutes, double percent) {
        this.name = name;
        this.color = color;
        this.minutes = minutes;
        this.percent = percent;
    }
}
