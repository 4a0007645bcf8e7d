package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class HomeWorkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;
    /** The same views under the other names the code uses. */
    public final TabLayout tabLayout;

    public HomeWorkBinding(LinearLayout rootView, TabLayout tabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.tabLayout = tabs;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
