package app.util2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Inflates a list item of an adapter (see AppUtils.inflateItem). */
public final class LayoutUtils {
    public static View loadLayout(RecyclerView.Adapter<?> adapter, ViewGroup parent, int layoutId) {
        return AppUtils.Companion.inflateItem(adapter, parent, layoutId);
    }
}
