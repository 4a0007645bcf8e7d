package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView arrowNext;
    public final ImageView arrowPrev;
    public final LinearLayout emptyView;
    public final TextView titleView;
    public final TextView subtitle;
    public final TextView empty;
    public final ViewPager2 pager;

    public FragmentAnalysisBinding(LinearLayout rootView, ImageView arrowNext, ImageView arrowPrev, LinearLayout emptyView, TextView titleView, TextView subtitle, TextView empty, ViewPager2 pager) {
        this.rootView = rootView;
        this.arrowNext = arrowNext;
        this.arrowPrev = arrowPrev;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.empty = empty;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
