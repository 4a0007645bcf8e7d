/*
 * Color choice pairing a string id and an int color with a display label, which getLabel returns
 * to LabelledItem users.
 */
package app.widget;

public final class ColorOption implements LabelledItem {
    public final int color;
    public final String id;
    public final String label;

    @Override // app.widget.LabelledItem
    public final String getLabel() {
        return this.label;
    }

    public ColorOption(String id, int color, String label) {
        this.id = id;
        this.color = color;
        this.label = label;
    }
}
