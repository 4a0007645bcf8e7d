package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class RewardVideoBinding implements ViewBinding {
    public final View rootView;
    public final View nextRewardTimeText;
    public final View progressText;
    public final View statusText;
    public final View vipDaysText;

    public RewardVideoBinding(View rootView, View nextRewardTimeText, View progressText, View statusText, View vipDaysText) {
        this.rootView = rootView;
        this.nextRewardTimeText = nextRewardTimeText;
        this.progressText = progressText;
        this.statusText = statusText;
        this.vipDaysText = vipDaysText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
