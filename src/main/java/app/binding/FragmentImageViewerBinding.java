package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 viewPager;
    /** Looked up by the code but not built by the constructor: null until set. */
    public RecyclerView daysList;
    public TextView endDateText;
    public TextView startDateText;

    public FragmentImageViewerBinding(FrameLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
