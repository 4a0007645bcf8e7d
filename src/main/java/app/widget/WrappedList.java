package app.widget;

import java.util.ArrayList;

public final class WrappedList {
    public final ArrayList items;

    /**
     * The caller's list itself is kept, so later changes to it are visible here.
     */
    public WrappedList(ArrayList items) {
        this.items = items;
    }
}
