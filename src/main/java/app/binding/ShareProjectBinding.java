/*
 * Holds six views under a RelativeLayout root: a Button named bottomBarBackground, two image
 * views, a title text and a ViewPager2, all final and set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ShareProjectBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button bottomBarBackground;
    public final ImageView fragmentAllOneSyncDone;
    public final ImageView fragmentProjectOne;
    public final TextView titleText;
    public final ViewPager2 vpPager;

    /**
     * fragmentAllOneSyncDone and fragmentProjectOne share the ImageView type, so swapping those
     * arguments compiles and only shows as exchanged images.
     */
    public ShareProjectBinding(RelativeLayout rootView, Button bottomBarBackground, ImageView fragmentAllOneSyncDone, ImageView fragmentProjectOne, TextView titleText, ViewPager2 vpPager) {
        this.rootView = rootView;
        this.bottomBarBackground = bottomBarBackground;
        this.fragmentAllOneSyncDone = fragmentAllOneSyncDone;
        this.fragmentProjectOne = fragmentProjectOne;
        this.titleText = titleText;
        this.vpPager = vpPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
