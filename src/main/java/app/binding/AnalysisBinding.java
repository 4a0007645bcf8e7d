package app.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class AnalysisBinding implements ViewBinding {
    public final View rootView;
    public final View averageDurationText;
    public final View consecutiveRestText;
    public final View consecutiveWorkText;
    public final View durationChart;
    public final View emptyHint;
    public final View firstView;
    public final View fourthView;
    public final ViewGroup leftRow;
    public final View maxWorkHoursText;
    public final View pieChart;
    public final View rangeText;
    public final View restDaysText;
    public final ViewGroup rightRow;
    public final View secondView;
    public final View specialRatioText;
    public final View thirdView;
    public final ViewPager2 viewPager;
    public final View workDaysText;
    public final View workDurationText;
    public final View workTypeChart;

    public AnalysisBinding(View rootView, View averageDurationText, View consecutiveRestText, View consecutiveWorkText, View durationChart, View emptyHint, View firstView, View fourthView, ViewGroup leftRow, View maxWorkHoursText, View pieChart, View rangeText, View restDaysText, ViewGroup rightRow, View secondView, View specialRatioText, View thirdView, ViewPager2 viewPager, View workDaysText, View workDurationText, View workTypeChart) {
        this.rootView = rootView;
        this.averageDurationText = averageDurationText;
        this.consecutiveRestText = consecutiveRestText;
        this.consecutiveWorkText = consecutiveWorkText;
        this.durationChart = durationChart;
        this.emptyHint = emptyHint;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.leftRow = leftRow;
        this.maxWorkHoursText = maxWorkHoursText;
        this.pieChart = pieChart;
        this.rangeText = rangeText;
        this.restDaysText = restDaysText;
        this.rightRow = rightRow;
        this.secondView = secondView;
        this.specialRatioText = specialRatioText;
        this.thirdView = thirdView;
        this.viewPager = viewPager;
        this.workDaysText = workDaysText;
        this.workDurationText = workDurationText;
        this.workTypeChart = workTypeChart;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
