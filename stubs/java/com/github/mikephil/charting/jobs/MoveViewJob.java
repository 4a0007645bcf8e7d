// Stand-in for MPAndroidChart's MoveViewJob (com.github.PhilJay:MPAndroidChart, not on Maven Central): pans the chart so that
// xValue is at the left edge of the content.
package com.github.mikephil.charting.jobs;

import com.github.mikephil.charting.utils.ObjectPool;

public class MoveViewJob extends ViewPortJob {
    public static final ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob());

    @Override
    public void run() {
        pts[0] = xValue;
        pts[1] = yValue;
        mTrans.pointValuesToPixel(pts);
        mViewPortHandler.centerViewPort(pts, view);
        pool.recycle(this);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob();
    }
}
