package app.resources;

import android.view.View;

/** Colour of a resource in a view's context (see app.util2.AppUtils.getViewColor). */
public final class ViewColors {
    public static int getViewColor(int color, View view) {
        return app.util2.AppUtils.Companion.getViewColor(color, view);
    }
}
