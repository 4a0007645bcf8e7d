/*
 * Turns a bar data set into a flat float array of bar rectangles, four floats per entry, which a
 * renderer can read after buildVertices fills it.
 */
package app.render;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public final class VertexBuffer {

    public float width = 1;

    public int index = 0;

    public final float[] vertices;

    public VertexBuffer(int capacity, boolean hasHighlight) {
        this.vertices = new float[capacity];
    }

    /**
     * Needs vertices.length of at least four times the entry count. Example with width 1: an entry
     * with X 3 and Y -2 writes 2.5, 0, 3.5, -2.
     */
    public final void buildVertices(BarDataSet dataSet) {

        final float bar_width = width, value_count = dataSet.mEntries.size() * 1.0f, halfWidth = bar_width / 2;
        float top, bottom;

        for (int i = 0; i < value_count; i++) {
            Entry entry = (BarEntry) dataSet.getEntryForIndex(i);
            // A null entry writes nothing, so later bars move into the earlier slots.
            if(entry == null) continue;

            float x = entry.getY(), y = entry.getX();
            float rangeHigh = y + halfWidth;
            top = x >= 0 ? x : 0;
            bottom = x <= 0 ? x : 0;

            top *= 1;
            bottom *= 1;

            // Each entry adds four values: low edge, top, high edge, bottom.
            vertices[index++] = y - halfWidth;
            vertices[index++] = top;
            vertices[index++] = rangeHigh;
            vertices[index++] = bottom;
        }

        // The reset makes the next call overwrite from slot zero.
        index = 0;
    }
}
