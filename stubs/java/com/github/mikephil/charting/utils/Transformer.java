// Stand-in for MPAndroidChart's Transformer (com.github.PhilJay:MPAndroidChart, not on Maven Central): maps chart values to pixels
// (values to the content size, then the zoom and pan, then the content's offset).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        RectF content = mViewPortHandler.mContentRect;
        mMatrixValueToPx.setTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(deltaX > 0f ? content.width() / deltaX : 1f, deltaY > 0f ? -content.height() / deltaY : -1f);
        mMatrixOffset.setTranslate(content.left, content.bottom);
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.mMatrixTouch.mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }
}
