package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class HomeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final ViewPager2 calendarPager;

    public HomeBinding(RelativeLayout root, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView, TextView textView, TextView textView2, ViewPager2 calendarPager) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.calendarPager = calendarPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
