package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ManualWorksBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FlexboxLayout flexboxAllWt;
    public final ImageView ivPrev;
    public final ImageView ivNext;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView textView2;
    public final ViewPager2 viewPager;
    /** The same views under the other names the code uses; titleView is the month title (tv_current_date), which nothing else fills. */
    public final TextView titleView;
    public final ViewPager2 pager;

    public ManualWorksBinding(RelativeLayout rootView, FlexboxLayout flexboxAllWt, ImageView ivPrev, ImageView ivNext, TextView tvTitle, TextView tvDate, TextView textView2, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flexboxAllWt = flexboxAllWt;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.textView2 = textView2;
        this.viewPager = viewPager;
        this.titleView = textView2;
        this.pager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
