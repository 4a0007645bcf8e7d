// Stand-in for MPAndroidChart's PieChart (with PieRadarChartBase) (com.github.PhilJay:MPAndroidChart, not on Maven Central): slices in
// the data set's colours from mRotationAngle (animated by phase Y), an optional hole, values
// inside the slices or outside on value lines; turned by dragging when rotation is enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true, mRotateEnabled = true, mDrawEntryLabels = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f, mTransparentCircleRadiusPercent = 55f, mRotationAngle = 270f;
    private float mCenterX, mCenterY, mStartTouchAngle, mDownX, mDownY;
    private boolean mRotating;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing here, as the angles are worked out again in each onDraw, whereas
     * MPAndroidChart's PieChart computes the angles, the legend and the offsets at this point.
     */
    @Override
    public void notifyDataSetChanged() {
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** No centre text is set, so there is none to draw either way. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.max(0f, set.getEntryForIndex(i).getY());
        }
        if (total <= 0f) {
            return;
        }
        float width = getWidth() - mExtraLeftOffset - mExtraRightOffset, height = getHeight() - mExtraTopOffset - mExtraBottomOffset;
        boolean outside = set.isDrawValuesEnabled() && set.mYValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        // outside values take a third of the room around the pie
        float radius = Math.max(0f, (Math.min(width, height) / 2f - set.mShift) * (outside ? 0.65f : 1f));
        mCenterX = mExtraLeftOffset + width / 2f;
        mCenterY = mExtraTopOffset + height / 2f;
        mCircleBox.set(mCenterX - radius, mCenterY - radius, mCenterX + radius, mCenterY + radius);
        float gap = radius > 0f ? (float) Math.toDegrees(set.mSliceSpace / radius) : 0f;
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.max(0f, set.getEntryForIndex(i).getY()) / total * mAnimator.getPhaseY();
            if (sweep > gap) {
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(mCircleBox, angle + gap / 2f, sweep - gap, true, mPaint);
            }
            angle += sweep;
        }
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, hole, mPaint);
        }
        // No legend or description is drawn here, though MPAndroidChart's PieChart draws both when
        // they are enabled.
        drawValues(canvas, set, total, radius, hole);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float radius, float hole) {
        float angle = mRotationAngle;
        mPaint.setTextSize(set.getValueTextSize());
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.max(0f, e.getY()) / total * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (e.getY() <= 0f) {
                continue;
            }
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid), inner = (radius + hole) / 2f;
            String label = mDrawEntryLabels ? e.getLabel() : null;
            if (set.isDrawValuesEnabled()) {
                String value = set.getValueFormatter().getPieLabel(mUsePercentValues ? e.getY() / total * 100f : e.getY(), e);
                if (set.mYValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    float r1 = radius * set.mValueLinePart1OffsetPercentage / 100f, r2 = radius * (1f + set.mValueLinePart1Length);
                    float x2 = mCenterX + r2 * cos, y2 = mCenterY + r2 * sin;
                    float x3 = x2 + Math.signum(cos == 0f ? 1f : cos) * radius * set.mValueLinePart2Length;
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(set.mValueLineWidth);
                    mPaint.setColor(set.mUsingSliceColorAsValueLineColor ? set.getColor(i) : set.mValueLineColor);
                    canvas.drawLine(mCenterX + r1 * cos, mCenterY + r1 * sin, x2, y2, mPaint);
                    canvas.drawLine(x2, y2, x3, y2, mPaint);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setTextAlign(cos >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    mPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(value, x3 + Math.signum(cos == 0f ? 1f : cos) * Utils.convertDpToPixel(2f), y2 + baseline, mPaint);
                } else {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    mPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(value, mCenterX + inner * cos, mCenterY + inner * sin + baseline + (label != null ? fm.descent - fm.ascent : 0f) / 2f, mPaint);
                }
            }
            if (label != null) {
                mPaint.setTextAlign(Paint.Align.CENTER);
                // Entry labels are always white here with no way to change it, whereas
                // MPAndroidChart starts with white but lets setEntryLabelColor change it.
                mPaint.setColor(Color.WHITE);
                canvas.drawText(label, mCenterX + inner * cos, mCenterY + inner * sin + baseline - (set.isDrawValuesEnabled() ? fm.descent - fm.ascent : 0f) / 2f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only dragging to turn the pie is handled here: a tap never highlights a slice and no
        // fling keeps it turning after ACTION_UP, whereas MPAndroidChart's pie touch listener does
        // both.
        if (!mTouchEnabled || !mRotateEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(event.getY() - mCenterY, event.getX() - mCenterX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mStartTouchAngle = touchAngle - mRotationAngle;
                mRotating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRotating && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mRotating = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mRotating) {
                    mRotationAngle = touchAngle - mStartTouchAngle;
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
