package app.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class MainBinding implements ViewBinding {
    public final View rootView;
    public final ViewGroup contentContainer;

    public MainBinding(View rootView, ViewGroup contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
