/*
 * Chart value-selection listener that carries the item's view holder, the list of chart entries
 * and the largest entry value, all fixed at construction.
 */
package app.analysis;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

/**
 * 数据集合
 */
public final class ChartDataSet implements OnChartValueSelectedListener {

    // 持有者
    public final AnalysisViewHolder holder;

    // 图表中的条目集合
    public final ArrayList entries;

    // 图表条目的最大值
    public final float maxValue;

    public ChartDataSet(AnalysisViewHolder holder, ArrayList entries, float maxValue) {
        this.holder = holder;
        this.entries = entries;
        this.maxValue = maxValue;
    }
}
