/*
 * Holds the manage tab's views under a FrameLayout root: eight text views, three FrameLayout rows,
 * six LinearLayouts, three RelativeLayouts and a rounded avatar image. The constructor stores the
 * twenty-two arguments as given, and getRoot returns the root.
 */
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
    public final TextView tvGroupName;
    public final TextView tvNickname;
    public final FrameLayout layoutEdit;
    public final LinearLayout layoutFeedback;
    public final LinearLayout layoutNotice;
    public final FrameLayout layoutHelp;
    public final RelativeLayout layoutBackup;
    /**
     * tvLogout is typed as a FrameLayout, not a TextView, so TextView methods such as setText are
     * not available on this field.
     */
    public final FrameLayout tvLogout;
    public final LinearLayout layoutShare;
    /**
     * ivAvatar is the only RoundedImageView, so the compiler fixes its position in the argument
     * list.
     */
    public final RoundedImageView ivAvatar;
    public final LinearLayout layoutAvatarBg;
    public final LinearLayout layoutNoAvatar;
    public final LinearLayout layoutHeader;
    public final RelativeLayout layoutRedeem;
    public final RelativeLayout layoutUser;
    public final TextView tvSetting;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final TextView tvValidity;
    public final TextView tvVip;
    public final TextView tvVipHint;

    /**
     * Same-typed parameters are scattered: the root, layoutEdit, layoutHelp and tvLogout are all
     * FrameLayouts, and the eight TextViews are split between the first two slots and the last
     * six. A misplaced argument therefore compiles and binds the wrong view, so call sites must
     * keep this exact order.
     */
    public HomeManageBinding(FrameLayout rootView, TextView tvGroupName, TextView tvNickname, FrameLayout layoutEdit, LinearLayout layoutFeedback, LinearLayout layoutNotice, FrameLayout layoutHelp, RelativeLayout layoutBackup, FrameLayout tvLogout, LinearLayout layoutShare, RoundedImageView ivAvatar, LinearLayout layoutAvatarBg, LinearLayout layoutNoAvatar, LinearLayout layoutHeader, RelativeLayout layoutRedeem, RelativeLayout layoutUser, TextView tvSetting, TextView tvStatus, TextView tvTitle, TextView tvValidity, TextView tvVip, TextView tvVipHint) {
        this.rootView = rootView;
        this.tvGroupName = tvGroupName;
        this.tvNickname = tvNickname;
        this.layoutEdit = layoutEdit;
        this.layoutFeedback = layoutFeedback;
        this.layoutNotice = layoutNotice;
        this.layoutHelp = layoutHelp;
        this.layoutBackup = layoutBackup;
        this.tvLogout = tvLogout;
        this.layoutShare = layoutShare;
        this.ivAvatar = ivAvatar;
        this.layoutAvatarBg = layoutAvatarBg;
        this.layoutNoAvatar = layoutNoAvatar;
        this.layoutHeader = layoutHeader;
        this.layoutRedeem = layoutRedeem;
        this.layoutUser = layoutUser;
        this.tvSetting = tvSetting;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
        this.tvVip = tvVip;
        this.tvVipHint = tvVipHint;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
