/*
 * Binds one page of the analysis pager: inflate inflates item_analysis, and the constructor looks
 * up the chart, text and row views beneath the NestedScrollView root by id. Unlike the bindings
 * that are handed ready-made views, this one finds its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.chart.WorkDurationBarChart;
import com.melnolia.pbzs.widget.chart.WorkTypeChartView;

/**
 * Binding of item_analysis, one page of the analysis pager. getRoot returns the root.
 */
public final class ItemAnalysisBinding implements ViewBinding {
    public final NestedScrollView root;
    public final WorkTypeChartView workTypeChart;
    public final TextView workDaysText, restDaysText, workDurationText, consecutiveWorkText, consecutiveRestText, averageDurationText;
    public final LinearLayout leftRow, rightRow;
    public final TextView specialRatioText, maxWorkHoursText, emptyHint;
    public final PieChart pieChart;
    public final WorkDurationBarChart durationChart;

    /**
     * findViewById searches the root and its descendants and returns null when an id is absent.
     * Its generic result is cast to each field's type on assignment, so a view of another type in
     * the layout raises a ClassCastException here.
     */
    public ItemAnalysisBinding(NestedScrollView root) {
        this.root = root;
        this.workTypeChart = root.findViewById(R.id.work_type_chart);
        this.workDaysText = root.findViewById(R.id.work_days_text);
        this.restDaysText = root.findViewById(R.id.rest_days_text);
        this.workDurationText = root.findViewById(R.id.work_duration_text);
        this.consecutiveWorkText = root.findViewById(R.id.consecutive_work_text);
        this.consecutiveRestText = root.findViewById(R.id.consecutive_rest_text);
        this.averageDurationText = root.findViewById(R.id.average_duration_text);
        this.leftRow = root.findViewById(R.id.left_row);
        this.rightRow = root.findViewById(R.id.right_row);
        this.specialRatioText = root.findViewById(R.id.special_ratio_text);
        this.maxWorkHoursText = root.findViewById(R.id.max_work_hours_text);
        this.emptyHint = root.findViewById(R.id.empty_hint);
        this.pieChart = root.findViewById(R.id.pie_chart);
        this.durationChart = root.findViewById(R.id.duration_chart);
    }

    /**
     * Inflating with attachToRoot false returns the inflated view itself while still using the
     * parent's layout params. addView then attaches it, and parent must be non-null when
     * attachToParent is true.
     */
    public static ItemAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires item_analysis to have a NestedScrollView as its root element.
        return new ItemAnalysisBinding((NestedScrollView) root);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
