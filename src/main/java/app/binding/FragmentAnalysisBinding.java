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
    public final ImageView arrowPrev;
    public final ImageView arrowNext;
    public final LinearLayout dateRangeLayout;
    public final TextView titleView;
    public final TextView dateText;
    public final TextView emptyView;
    public final ViewPager2 pager;
    /** The same views under the other names the code uses. */
    public final ImageView prevArrow;
    public final ImageView nextArrow;
    public final ViewPager2 viewPager;

    public FragmentAnalysisBinding(LinearLayout rootView, ImageView arrowPrev, ImageView arrowNext, LinearLayout dateRangeLayout, TextView titleView, TextView dateText, TextView emptyView, ViewPager2 pager) {
        this.rootView = rootView;
        this.arrowPrev = arrowPrev;
        this.arrowNext = arrowNext;
        this.dateRangeLayout = dateRangeLayout;
        this.titleView = titleView;
        this.dateText = dateText;
        this.emptyView = emptyView;
        this.pager = pager;
        this.prevArrow = arrowPrev;
        this.nextArrow = arrowNext;
        this.viewPager = pager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
