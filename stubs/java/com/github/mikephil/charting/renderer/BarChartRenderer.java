// Stand-in for MPAndroidChart's BarChartRenderer (com.github.PhilJay:MPAndroidChart, not on Maven Central): draws each visible data
// set's bars in its colours, and the values above (or inside) the bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSets().get(i).getEntryCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        // Rebuilt on any size mismatch; the library's drawData expects initBuffers to have run
        // after data changes.
        boolean stale = mBarBuffers == null || mBarBuffers.length != data.getDataSetCount();
        for (int i = 0; !stale && i < mBarBuffers.length; i++) {
            stale = mBarBuffers[i].buffer.length != data.getDataSets().get(i).getEntryCount() * 4;
        }
        if (stale) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    // fills the buffer for the data set and maps it to pixels
    private float[] feed(IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        return buffer.buffer;
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        float[] b = feed(dataSet, index);
        // Draws every bar, with no shadow, border or left/right bounds check as in the library.
        for (int j = 0; j < dataSet.getEntryCount() * mAnimator.getPhaseX() && j * 4 + 3 < b.length; j++) {
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawRect(b[j * 4], b[j * 4 + 1], b[j * 4 + 2], b[j * 4 + 3], mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            float[] b = feed(set, i);
            mValuePaint.setTextSize(set.getValueTextSize());
            float offset = Utils.convertDpToPixel(4.5f);
            for (int j = 0; j < set.getEntryCount() * mAnimator.getPhaseX() && j * 4 + 3 < b.length; j++) {
                // Offset uses the text size and ignores the sign; the library uses the measured
                // height of "8" and flips negative values.
                float y = mChart.isDrawValueAboveBarEnabled() ? b[j * 4 + 1] - offset : b[j * 4 + 1] + offset + set.getValueTextSize();
                mValuePaint.setColor(set.getValueTextColor(j));
                c.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(j).getY()), (b[j * 4] + b[j * 4 + 2]) / 2f, y, mValuePaint);
            }
        }
    }
}
