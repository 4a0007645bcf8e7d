/*
 * Binds the works screen's layout: two image views named for the left and right month, the date
 * text and a ViewPager2, with getRoot returning the LinearLayout root.
 */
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
public final class AllWorksBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnLeftMonth;
    public final ImageView btnRightMonth;
    public final TextView dateText;
    public final ViewPager2 viewPager;

    /**
     * btnLeftMonth and btnRightMonth share ImageView, so passing them in reverse order compiles
     * and silently swaps the two buttons.
     */
    public AllWorksBinding(LinearLayout rootView, ImageView btnLeftMonth, ImageView btnRightMonth, TextView dateText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnLeftMonth = btnLeftMonth;
        this.btnRightMonth = btnRightMonth;
        this.dateText = dateText;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
