package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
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
    /** The four views hidden while a custom date range is shown, and the period text. */
    public final ImageView firstView;
    public final ImageView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView rangeText;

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
        this.firstView = arrowPrev;
        this.secondView = arrowNext;
        this.thirdView = titleView;
        this.fourthView = emptyView;
        this.rangeText = dateText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
