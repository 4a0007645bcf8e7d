/*
 * Static forwards to AppUtils' companion, so Java code can reach its view colour lookup and item
 * inflation without the Companion qualifier.
 */
package app.util2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** View helpers of AppUtils for Java callers. */
public final class ViewUtils {
    public static int getViewColor(int color, View view) {
        return AppUtils.Companion.getViewColor(color, view);
    }

    public static View inflateItem(RecyclerView.Adapter<?> adapter, ViewGroup parent, int layoutId) {
        return AppUtils.Companion.inflateItem(adapter, parent, layoutId);
    }
}
