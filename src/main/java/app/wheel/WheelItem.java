/*
 * One wheel entry: an integer id plus the string that WheelAdapter shows as the item's text.
 */
package app.wheel;

/**
 * picker data
 */
public final class WheelItem {

    public int id;
    public String data;

    public WheelItem(int id, String data) {
        this.id = id;
        this.data = data;
    }

    public WheelItem() {
    }

    @Override
    public String toString() {
        return "Data{id=" + id + ", data='" + data + '\'' + '}';
    }

}
