package app.render;

import q3.b_2;
import q3.c_2;
import q3.g_2;

/**
 * Holds four floats per non-null entry of the data set, written from slot 0 on each build.
 */
public final class VertexBuffer {

    public float width = 1;

    public int index = 0;

    public final float[] vertices;

    public VertexBuffer(int capacity, boolean hasHighlight) {
        this.vertices = new float[capacity];
    }

    public final void buildVertices(b_2 dataSet) {

        final float bar_width = width, value_count = dataSet.j.size() * 1.0f, halfWidth = bar_width / 2;
        float top, bottom;

        for (int i = 0; i < value_count; i++) {
            g_2 entry = (c_2) dataSet.e(i);
            if(entry == null) continue;

            float x = entry.a, y = entry.c;
            float rangeHigh = y + halfWidth;
            // Clamps to the zero line: x = 5 gives top 5, bottom 0; x = -3 gives top 0, bottom -3.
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

        // Capacity must be at least four times the entry count; the reset makes the next build
        // overwrite from the start.
        index = 0;
    }
}
