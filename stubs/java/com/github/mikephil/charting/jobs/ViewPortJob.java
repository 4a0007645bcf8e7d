// Stand-in for MPAndroidChart's ViewPortJob (com.github.PhilJay:MPAndroidChart, not on Maven Central): a change of the viewport that
// waits until the chart has its size.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ViewPortJob extends ObjectPool.Poolable implements Runnable {
    protected final float[] pts = new float[2];
    public ViewPortHandler mViewPortHandler;
    public float xValue;
    public float yValue;
    public Transformer mTrans;
    public View view;
}
