package ui;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/** Inflates an item layout for an adapter, not attached to the parent (see app.util2.AppUtils.inflateItem). */
public final class LayoutUtils {
    public static View loadLayout(RecyclerView.Adapter adapter, ViewGroup parent, int layoutId) {
        return app.util2.AppUtils.Companion.inflateItem(adapter, parent, layoutId);
    }
}
