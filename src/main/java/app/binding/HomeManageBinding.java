package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class HomeManageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textView2;
    public final TextView textView3;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final FrameLayout frameLayout2;
    public final RelativeLayout relativeLayout;
    public final FrameLayout frameLayout3;
    public final LinearLayout linearLayout3;
    public final RoundedImageView ivAvatar;
    public final LinearLayout layoutAvatarBg;
    public final LinearLayout layoutBackup;
    public final LinearLayout layoutFeedback;
    public final RelativeLayout layoutHelp;
    public final RelativeLayout layoutNotice;
    public final TextView tvGroupName;
    public final TextView tvLogout;
    public final TextView tvNickname;
    public final TextView tvSetting;
    public final TextView tvStatus;
    public final TextView tvTitle;

    public HomeManageBinding(FrameLayout rootView, TextView textView2, TextView textView3, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout2, RelativeLayout relativeLayout, FrameLayout frameLayout3, LinearLayout linearLayout3, RoundedImageView ivAvatar, LinearLayout layoutAvatarBg, LinearLayout layoutBackup, LinearLayout layoutFeedback, RelativeLayout layoutHelp, RelativeLayout layoutNotice, TextView tvGroupName, TextView tvLogout, TextView tvNickname, TextView tvSetting, TextView tvStatus, TextView tvTitle) {
        this.rootView = rootView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.frameLayout2 = frameLayout2;
        this.relativeLayout = relativeLayout;
        this.frameLayout3 = frameLayout3;
        this.linearLayout3 = linearLayout3;
        this.ivAvatar = ivAvatar;
        this.layoutAvatarBg = layoutAvatarBg;
        this.layoutBackup = layoutBackup;
        this.layoutFeedback = layoutFeedback;
        this.layoutHelp = layoutHelp;
        this.layoutNotice = layoutNotice;
        this.tvGroupName = tvGroupName;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvSetting = tvSetting;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
