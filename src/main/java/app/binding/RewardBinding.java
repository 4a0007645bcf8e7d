/*
 * Holds a reward screen's views: a task container, a next-reward row, and texts for status,
 * progress, next reward time and VIP days. All fields are final and set once by the constructor.
 */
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
    public final LinearLayout taskContainer;
    public final LinearLayout nextRewardLayout;
    public final TextView statusText;
    public final TextView progressText;
    public final TextView nextRewardTimeText;
    public final TextView vipDaysText;

    /**
     * The four trailing TextView parameters accept each other's arguments, so a wrong order
     * compiles and only shows as a number or status in the wrong text.
     */
    public RewardBinding(RelativeLayout rootView, LinearLayout taskContainer, LinearLayout nextRewardLayout, TextView statusText, TextView progressText, TextView nextRewardTimeText, TextView vipDaysText) {
        this.rootView = rootView;
        this.taskContainer = taskContainer;
        this.nextRewardLayout = nextRewardLayout;
        this.statusText = statusText;
        this.progressText = progressText;
        this.nextRewardTimeText = nextRewardTimeText;
        this.vipDaysText = vipDaysText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
