/*
 * Holds a position, a size and a label in final fields set by the constructor.
 */
package app.widget4;

public final class ItemInfo {
    public final int position;
    public final int size;
    public final String label;

    public ItemInfo(int position, int size, String label) {
        this.position = position;
        this.size = size;
        this.label = label;
    }
}
