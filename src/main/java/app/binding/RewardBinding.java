package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class RewardBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout btnShare;
    public final LinearLayout btnVideo;
    public final TextView layoutTask;
    public final TextView layoutTimes;
    public final TextView tvShare;
    public final TextView tvTips;

    public RewardBinding(RelativeLayout rootView, LinearLayout btnShare, LinearLayout btnVideo, TextView layoutTask, TextView layoutTimes, TextView tvShare, TextView tvTips) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.btnVideo = btnVideo;
        this.layoutTask = layoutTask;
        this.layoutTimes = layoutTimes;
        this.tvShare = tvShare;
        this.tvTips = tvTips;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
