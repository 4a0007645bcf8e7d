package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 viewPager;

    public FragmentImageViewerBinding(FrameLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
