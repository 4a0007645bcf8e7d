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
    public final Button titleText;
    public final ImageView bottomBarBackground;
    public final ImageView fragmentAllOneSyncDone;
    public final TextView fragmentProjectOne;
    public final ViewPager2 vpPager;

    public ShareProjectBinding(RelativeLayout rootView, Button titleText, ImageView bottomBarBackground, ImageView fragmentAllOneSyncDone, TextView fragmentProjectOne, ViewPager2 vpPager) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.bottomBarBackground = bottomBarBackground;
        this.fragmentAllOneSyncDone = fragmentAllOneSyncDone;
        this.fragmentProjectOne = fragmentProjectOne;
        this.vpPager = vpPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
