// Stand-in for MPAndroidChart's ViewPortHandler (com.github.PhilJay:MPAndroidChart, not on Maven Central): the chart's size, the
// content rectangle inside the axes and the horizontal zoom and pan (mMatrixTouch).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    public final Matrix mMatrixTouch = new Matrix();
    public final RectF mContentRect = new RectF();
    public float mChartWidth;
    public float mChartHeight;
    private float mScaleX = 1f, mTransX;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        setScaleAndTrans(mScaleX, mTransX);
    }

    /** Zoom (at least 1) and pan, kept so the zoomed content covers the content rectangle. */
    public void setScaleAndTrans(float scaleX, float transX) {
        mScaleX = Math.max(1f, scaleX);
        mTransX = Math.max(-mContentRect.width() * (mScaleX - 1f), Math.min(0f, transX));
        mMatrixTouch.setScale(mScaleX, 1f);
        mMatrixTouch.postTranslate(mTransX, 0f);
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    /** Pans so that the transformed point comes to the left edge of the content. */
    public void centerViewPort(float[] transformedPts, View view) {
        setScaleAndTrans(mScaleX, mTransX - (transformedPts[0] - mContentRect.left));
        view.invalidate();
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= (int) (x * 100f) / 100f - 1f;
    }
}
