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
    public final FlexboxLayout titleView;
    public final ImageView imageView;
    public final ImageView imageView1;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final ViewPager2 viewPager;

    public ManualWorksBinding(RelativeLayout rootView, FlexboxLayout titleView, ImageView imageView, ImageView imageView1, TextView textView, TextView textView1, TextView textView2, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
