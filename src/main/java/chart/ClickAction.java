package chart;

import android.graphics.Paint;

import com.melnolia.pbzs.widget.chart.WorkTypeChartView;

import kotlin.jvm.functions.Function0;

/**
 * Lazy sizes of a WorkTypeChartView from its label paint: kind 0 the text height (descent minus
 * ascent), kind 1 the bar height (bottom minus top, so every glyph fits in a bar).
 */
public final class ClickAction implements Function0<Float> {
    public final WorkTypeChartView chart;
    public final int kind;

    public ClickAction(WorkTypeChartView chart, int kind) {
        this.chart = chart;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        Paint.FontMetrics fm = chart.labelPaint.getFontMetrics();
        return kind == 0 ? fm.descent - fm.ascent : fm.bottom - fm.top;
    }
}
