package app.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class SelectionBinding implements ViewBinding {
    public final View rootView;
    public final ViewGroup container;
    public final View countText;
    public final View selectAllText;

    public SelectionBinding(View rootView, ViewGroup container, View countText, View selectAllText) {
        this.rootView = rootView;
        this.container = container;
        this.countText = countText;
        this.selectAllText = selectAllText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
