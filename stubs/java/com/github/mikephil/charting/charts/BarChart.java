// Stand-in for MPAndroidChart's BarChart (with BarLineChartBase) (com.github.PhilJay:MPAndroidChart, not on Maven Central): bars over
// an x axis and a left (and right) y axis with grid lines; shows a window of the x range
// (setVisibleXRange*) that is dragged and flung sideways.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart<BarData> implements BarDataProvider {
    public int mMaxVisibleCount = 100;
    public boolean mAutoScaleMinMaxEnabled;
    public boolean mPinchZoomEnabled;
    public boolean mDoubleTapToZoomEnabled = true;
    public boolean mHighlightPerDragEnabled = true;
    public boolean mDragXEnabled = true;
    public boolean mDragYEnabled = true;
    public boolean mScaleXEnabled = true;
    public boolean mScaleYEnabled = true;
    public boolean mDrawGridBackground;
    public boolean mDrawBorders;
    public boolean mClipValuesToContent;
    public float mMinOffset = 15f;
    public boolean mKeepPositionOnRotation;
    public long totalTime;
    public long drawCycles;
    public RectF mOffsetsBuffer = new RectF();
    public Matrix mZoomMatrixBuffer = new Matrix();
    public MPPointD posForGetLowestVisibleX = MPPointD.pool.get();
    public MPPointD posForGetHighestVisibleX = MPPointD.pool.get();
    public float[] mGetPositionBuffer = new float[2];
    public boolean mHighlightFullBarEnabled;
    public boolean mDrawValueAboveBar = true;
    public boolean mDrawBarShadow;
    public boolean mFitBars;
    // set in init(), which runs before these fields' initialisers
    public Transformer mLeftAxisTransformer;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mGridPath = new Path();
    private float mLastTouchX, mDownX, mVelocityX;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxis.mSpaceMin = 0.5f;
        mXAxis.mSpaceMax = 0.5f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        float[] m = mData.getMinMax();
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXAxis.calculate(m[0] - half, m[1] + half);
        // Both y axes take the range of all data sets, whatever axis each set depends on, whereas
        // MPAndroidChart gives each axis the range of its own sets only.
        mAxisLeft.calculate(m[2], m[3]);
        mAxisRight.calculate(m[2], m[3]);
        calculateOffsets();
    }

    // the content rectangle inside the axis labels, the zoom for the visible x range and the
    // value-to-pixel mapping
    private void calculateOffsets() {
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        float left = mExtraLeftOffset + (mAxisLeft.mEnabled && mAxisLeft.mDrawLabels ? mAxisLeft.getRequiredWidthSpace(mAxisPaint) : 0f);
        float right = mExtraRightOffset + (mAxisRight.mEnabled && mAxisRight.mDrawLabels ? mAxisRight.getRequiredWidthSpace(mAxisPaint) : 0f);
        mAxisPaint.setTextSize(mXAxis.mTextSize);
        float labels = mXAxis.mEnabled && mXAxis.mDrawLabels ? Utils.calcTextHeight(mAxisPaint, "Q") + mXAxis.mYOffset * 2f : 0f;
        boolean top = mXAxis.mPosition == XAxis.XAxisPosition.TOP;
        mViewPortHandler.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, mExtraTopOffset + (top ? labels : 0f)),
                Math.max(minOffset, right), Math.max(minOffset, mExtraBottomOffset + (top ? 0f : labels)));
        float range = mXAxis.mAxisRange;
        // without pinch zoom, the zoom is the one that shows at most the maximum visible range
        float scale = range / mVisibleXRangeMaximum;
        if (mVisibleXRangeMinimum > 0f) {
            scale = Math.min(scale, range / mVisibleXRangeMinimum);
        }
        mViewPortHandler.setScaleAndTrans(scale, mViewPortHandler.getTransX());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mOffsetsCalculated = true;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** Data on the right axis is drawn against the left one. */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false here, even for an axis set to be inverted, whereas MPAndroidChart returns
        // whether that axis is inverted.
        return false;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        if (mData != null) {
            calculateOffsets();
        }
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        if (mData != null) {
            calculateOffsets();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calculateOffsets();
        RectF c = mViewPortHandler.mContentRect;
        drawYAxis(canvas, mAxisLeft, c.left, Paint.Align.RIGHT, -1f);
        drawYAxis(canvas, mAxisRight, c.right, Paint.Align.LEFT, 1f);
        // No limit lines, grid background, borders, legend or description are drawn here, whatever
        // their settings, though MPAndroidChart draws each of them when enabled.
        drawXAxis(canvas, c);
        int save = canvas.save();
        canvas.clipRect(c);
        mRenderer.drawData(canvas);
        canvas.restoreToCount(save);
        // Values are never clipped here and mClipValuesToContent is ignored, whereas
        // MPAndroidChart clips them to the content rectangle when it is set.
        mRenderer.drawValues(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float side) {
        if (!axis.mEnabled) {
            return;
        }
        RectF c = mViewPortHandler.mContentRect;
        float[] p = new float[2];
        mAxisPaint.setTextSize(axis.mTextSize);
        mAxisPaint.setTextAlign(align);
        float textOffset = Utils.calcTextHeight(mAxisPaint, "A") / 2.5f + axis.mYOffset;
        for (int i = 0; i < axis.mEntryCount; i++) {
            p[0] = 0f;
            p[1] = axis.mEntries[i];
            mLeftAxisTransformer.pointValuesToPixel(p);
            if (axis.mDrawGridLines) {
                setLine(axis.mGridColor, axis.mGridLineWidth);
                mAxisPaint.setPathEffect(axis.mGridDashPathEffect);
                mGridPath.reset();
                mGridPath.moveTo(c.left, p[1]);
                mGridPath.lineTo(c.right, p[1]);
                canvas.drawPath(mGridPath, mAxisPaint);
                mAxisPaint.setPathEffect(null);
            }
            if (axis.mDrawLabels) {
                setText(axis.mTextColor);
                canvas.drawText(axis.getFormattedLabel(i), x + side * axis.mXOffset, p[1] + textOffset, mAxisPaint);
            }
        }
        if (axis.mDrawAxisLine) {
            setLine(axis.mAxisLineColor, axis.mAxisLineWidth);
            canvas.drawLine(x, c.top, x, c.bottom, mAxisPaint);
        }
    }

    // a label under each bar, or under every n-th bar when they would overlap
    private void drawXAxis(Canvas canvas, RectF c) {
        if (!mXAxis.mEnabled) {
            return;
        }
        boolean top = mXAxis.mPosition == XAxis.XAxisPosition.TOP;
        float y = top ? c.top : c.bottom;
        mAxisPaint.setTextSize(mXAxis.mTextSize);
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        float widest = 0f;
        for (float x = (float) Math.ceil(mXAxis.mAxisMinimum); x <= mXAxis.mAxisMaximum; x++) {
            widest = Math.max(widest, mAxisPaint.measureText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis)));
        }
        float pxPerUnit = c.width() * mViewPortHandler.getScaleX() / Math.max(mXAxis.mAxisRange, 1e-6f);
        float step = Math.max(mXAxis.mGranularityEnabled ? mXAxis.mGranularity : 1f, (float) Math.ceil((widest + Utils.convertDpToPixel(4f)) / pxPerUnit));
        float[] p = new float[2];
        for (float x = (float) Math.ceil(mXAxis.mAxisMinimum); x <= mXAxis.mAxisMaximum; x += step) {
            p[0] = x;
            p[1] = 0f;
            mLeftAxisTransformer.pointValuesToPixel(p);
            if (p[0] < c.left - 1f || p[0] > c.right + 1f) {
                continue;
            }
            if (mXAxis.mDrawGridLines) {
                setLine(mXAxis.mGridColor, mXAxis.mGridLineWidth);
                canvas.drawLine(p[0], c.top, p[0], c.bottom, mAxisPaint);
            }
            if (mXAxis.mDrawLabels) {
                setText(mXAxis.mTextColor);
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), p[0],
                        top ? y - mXAxis.mYOffset : y + mXAxis.mYOffset + Utils.calcTextHeight(mAxisPaint, "Q"), mAxisPaint);
            }
        }
        if (mXAxis.mDrawAxisLine) {
            setLine(mXAxis.mAxisLineColor, mXAxis.mAxisLineWidth);
            canvas.drawLine(c.left, y, c.right, y, mAxisPaint);
        }
    }

    private void setLine(int color, float width) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(color);
        mAxisPaint.setStrokeWidth(width);
    }

    private void setText(int color) {
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(color);
    }

    // sideways drag, then a fling that slows by mDragDecelerationFrictionCoef a frame
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a sideways drag and its fling are handled here: taps never highlight a bar, and
        // there is no pinch or double-tap zoom or vertical drag whatever the scale, pinch and drag
        // flags say, unlike MPAndroidChart's touch listener.
        if (!mTouchEnabled || !mDragXEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mVelocityX = 0f;
                mLastTouchX = mDownX = event.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && mViewPortHandler.getScaleX() > 1f) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    mViewPortHandler.setScaleAndTrans(mViewPortHandler.getScaleX(), mViewPortHandler.getTransX() + event.getX() - mLastTouchX);
                    invalidate();
                }
                mLastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                if (mDragging && mDragDecelerationEnabled) {
                    mVelocityX = mVelocityTracker.getXVelocity();
                    postOnAnimation(this::decelerate);
                }
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void decelerate() {
        if (Math.abs(mVelocityX) < 10f) {
            mVelocityX = 0f;
            return;
        }
        mViewPortHandler.setScaleAndTrans(mViewPortHandler.getScaleX(), mViewPortHandler.getTransX() + mVelocityX / 60f);
        mVelocityX *= mDragDecelerationFrictionCoef;
        invalidate();
        postOnAnimation(this::decelerate);
    }
}
