/*
 * Holds the home screen's RelativeLayout root, three frames, a menu button, two text views and a
 * ViewPager2, plus alias fields for the title, the pager and the third frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class HomeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final FrameLayout frameC;
    public final ImageView menuButton;
    public final TextView tvDelayInterval;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;
    /** The same views under the other names the code uses. */
    public final TextView yearMonthText;
    public final ViewPager2 calendarPager;
    public final FrameLayout flToday;

    /**
     * frameA, frameB and frameC share a type, as do tvDelayInterval and tvTitle, so argument order
     * alone decides which frame becomes flToday and which text becomes yearMonthText.
     */
    public HomeBinding(RelativeLayout root, FrameLayout frameA, FrameLayout frameB, FrameLayout frameC, ImageView menuButton, TextView tvDelayInterval, TextView tvTitle, ViewPager2 viewPager) {
        this.root = root;
        this.frameA = frameA;
        this.frameB = frameB;
        this.frameC = frameC;
        this.menuButton = menuButton;
        this.tvDelayInterval = tvDelayInterval;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        // The aliases copy references, so yearMonthText is tvTitle, calendarPager is viewPager and
        // flToday is frameC. frameA, frameB, menuButton and tvDelayInterval have no second name.
        this.yearMonthText = tvTitle;
        this.calendarPager = viewPager;
        this.flToday = frameC;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
