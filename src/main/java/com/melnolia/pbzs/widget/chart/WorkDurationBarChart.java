/*
 * A BarChart whose constructor assigns the base chart's fields itself, calls init(), and then
 * installs a WorkDurationBarRenderer built from this chart's animator and viewport handler. The
 * later assignments set the bar-chart defaults, such as a cap of 100 on visible values, a minimum
 * offset of 15, double-tap zoom on and pinch zoom off. Nothing else is overridden, so drawing
 * differs from a plain BarChart only through the installed renderer.
 */
package com.melnolia.pbzs.widget.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.ArrayList;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import chart.WorkDurationBarRenderer;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class WorkDurationBarChart extends BarChart {
    public WorkDurationBarChart(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Reset the base chart state, then run its initialisation
        mLogEnabled = false;
        mData = null;
        mHighLightPerTapEnabled = true;
        mDragDecelerationEnabled = true;
        mDragDecelerationFrictionCoef = 0.9F;
        mDefaultValueFormatter = new DefaultValueFormatter(0);
        mTouchEnabled = true;
        mNoDataText = "No chart data available.";
        // A new ViewPortHandler replaces whatever the superclass constructor left there. The
        // getViewPortHandler() call below reads it back for the renderer.
        mViewPortHandler = new ViewPortHandler();
        mExtraTopOffset = 0.0F;
        mExtraRightOffset = 0.0F;
        mExtraBottomOffset = 0.0F;
        mExtraLeftOffset = 0.0F;
        mOffsetsCalculated = false;
        mMaxHighlightDistance = 0.0F;
        mJobs = new ArrayList<>();
        mUnbind = false;
        // The base fields are reset before super.init() runs, and the renderer is built only
        // afterwards from the animator and viewport handler read after that call.
        super.init();
        ChartAnimator animator = this.getAnimator();
        ViewPortHandler viewPortHandler = this.getViewPortHandler();

        // The renderer holds this chart together with the animator and viewport handler read just
        // above, so it must be built after init().
        WorkDurationBarRenderer renderer = new WorkDurationBarRenderer(this, animator, viewPortHandler);
        this.setRenderer(renderer);
        // These assignments come after setRenderer and overwrite any values that earlier code gave
        // the same fields.
        mMaxVisibleCount = 100;
        mAutoScaleMinMaxEnabled = false;
        mPinchZoomEnabled = false;
        mDoubleTapToZoomEnabled = true;
        mHighlightPerDragEnabled = true;
        mDragXEnabled = true;
        mDragYEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mDrawGridBackground = false;
        mDrawBorders = false;
        mClipValuesToContent = false;
        mMinOffset = 15.0F;
        mKeepPositionOnRotation = false;
        // Both counters start at zero for this chart.
        totalTime = 0L;
        drawCycles = 0L;
        mOffsetsBuffer = new RectF();
        mZoomMatrixBuffer = new Matrix();
        new Matrix();
        // Both coordinates are zeroed after retrieval, so the stored points start at zero
        // regardless of what get() hands back.
        MPPointD firstPoint = (MPPointD) MPPointD.pool.get();
        firstPoint.x = 0.0;
        firstPoint.y = 0.0;
        // The points for the lowest and highest visible x are separate pool objects, so they never
        // share coordinates.
        posForGetLowestVisibleX = firstPoint;
        MPPointD secondPoint = (MPPointD) MPPointD.pool.get();
        secondPoint.x = 0.0;
        secondPoint.y = 0.0;
        posForGetHighestVisibleX = secondPoint;
        // A two-slot buffer holds one x and y pair.
        mGetPositionBuffer = new float[2];
        mHighlightFullBarEnabled = false;
        mDrawValueAboveBar = true;
        mDrawBarShadow = false;
        mFitBars = false;
    }
}
