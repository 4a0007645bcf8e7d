// Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart, not on Maven Central): the base of the charts (data, parts,
// animator, viewport, jobs that wait for the size); without data it shows mNoDataText.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public boolean mLogEnabled;
    public T mData;
    public boolean mHighLightPerTapEnabled = true;
    public boolean mDragDecelerationEnabled = true;
    public float mDragDecelerationFrictionCoef = 0.9f;
    public DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);
    public boolean mTouchEnabled = true;
    public String mNoDataText = "No chart data available.";
    public ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public ChartAnimator mAnimator;
    public float mExtraTopOffset;
    public float mExtraRightOffset;
    public float mExtraBottomOffset;
    public float mExtraLeftOffset;
    public boolean mOffsetsCalculated;
    public float mMaxHighlightDistance;
    public ArrayList<Runnable> mJobs = new ArrayList<>();
    public boolean mUnbind;
    protected Description mDescription;
    protected Legend mLegend;
    protected XAxis mXAxis;
    protected DataRenderer mRenderer;
    protected OnChartValueSelectedListener mSelectionListener;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null, 0);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Recomputes the ranges and the layout after the data changed. */
    public abstract void notifyDataSetChanged();

    /**
     * Data sets get no default value formatter here, whereas MPAndroidChart sets one with decimals
     * from the data range before notifyDataSetChanged, and the invalidate() here is extra, since
     * MPAndroidChart leaves the redraw to the caller.
     */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, newValue));
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /**
     * The listener is only stored, since no value is ever highlighted here, whereas MPAndroidChart
     * calls it when an entry is selected or cleared.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        if (mData != null) {
            notifyDataSetChanged();
        }
        if (w > 0 && h > 0) {
            for (Runnable job : mJobs) {
                post(job);
            }
            mJobs.clear();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }
}
