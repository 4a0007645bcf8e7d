/*
 * Palette pairing a string id with an int array of colors and a label. A null array throws at
 * construction, and the array is kept as passed, not copied.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPalette implements LabelledItem {
    public final String id;
    public final int[] colors;
    public final String label;

    @Override // app.widget.LabelledItem
    public final String getLabel() {
        return this.label;
    }

    public ColorPalette(String id, int[] colors, String label) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.id = id;
        this.colors = colors;
        this.label = label;
    }
}
