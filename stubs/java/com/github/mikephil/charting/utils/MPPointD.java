// Stand-in for MPAndroidChart's MPPointD (com.github.PhilJay:MPAndroidChart, not on Maven Central): a pooled point.
package com.github.mikephil.charting.utils;

public class MPPointD extends ObjectPool.Poolable {
    public static final ObjectPool<MPPointD> pool = ObjectPool.create(64, new MPPointD());
    public double x;
    public double y;

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MPPointD();
    }
}
