/*
 * Holds a List of items as a single public field.
 */
package app.widget;

import java.util.List;

public final class WrappedList {
    public final List items;

    public WrappedList(List items) {
        this.items = items;
    }
}
