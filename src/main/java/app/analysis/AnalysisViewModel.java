/*
 * Holds the analysis screen's state: the period length in days that AnalysisFragment reads to
 * choose its label format, a start and end date, and a static test on minute ranges.
 */
package app.analysis;

import app.ads.BaseViewModel;

public final class AnalysisViewModel extends BaseViewModel {
    public int days = 30;
    public long startDate;
    public long endDate;

    // Whether the minute range [startTime, endTime] touches the night hours (22:00 to 05:00)
    public static final boolean isNightTimeRange(AnalysisViewModel viewModel, int startTime, int endTime) {
        if (startTime == endTime) {
            return startTime >= 1320 || startTime < 300;
        } else if (startTime >= endTime) {
            return true;
        } else {
            boolean overlapsEvening = Math.max(startTime, 1320) <= Math.min(endTime, 1440);
            boolean overlapsMorning = Math.max(startTime, 0) <= Math.min(endTime, 300);
            return overlapsEvening || overlapsMorning;
        }
    }
}
