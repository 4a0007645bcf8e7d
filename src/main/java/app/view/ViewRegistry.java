package app.view;

import java.util.WeakHashMap;

/** Views seen by the window-inset setup. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
