// Stand-in for MPAndroidChart's BarBuffer (com.github.PhilJay:MPAndroidChart, not on Maven Central): four floats per bar (left, top,
// right, bottom) in values, scaled by the animation phases.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected float phaseX = 1f, phaseY = 1f, mBarWidth = 1f;
    protected boolean mInverted;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void feed(IBarDataSet data) {
        int index = 0;
        float size = data.getEntryCount() * phaseX;
        for (int i = 0; i < size && index + 4 <= buffer.length; i++) {
            // A null entry throws here, where MPAndroidChart skips it, and a stacked entry gives
            // one bar, not one per stack value.
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY() * phaseY;
            float top = y >= 0f ? y : 0f, bottom = y <= 0f ? y : 0f;
            buffer[index++] = e.getX() - mBarWidth / 2f;
            buffer[index++] = mInverted ? bottom : top;
            buffer[index++] = e.getX() + mBarWidth / 2f;
            buffer[index++] = mInverted ? top : bottom;
        }
    }
}
