/*
 * Account tab fragment that shows the user's VIP status, avatar and nickname and wires the menu
 * rows to click handlers. onViewCreated pads the header for the status bar, sets the VIP hint from
 * UpdateAndLoginHelper.getSettings() for users without permanent VIP, and attaches a
 * HomeMenuClickHandler (chosen by kind) or a ManageMenuAction to each row. updateViews reads
 * SessionManager.userModel and toggles the VIP and avatar views. It runs on view creation, on
 * resume, after a pending action and when login is cancelled.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ads.NavListener;
import app.ads.UserShowListener;
import app.binding.HomeManageBinding;
import app.binding.ViewBindingDelegate;
import app.image.ImageUtils;
import app.layout.statusbar.StatusBarUtils;
import app.manage.ManageMenuAction;
import app.model.UserModel;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HomeManageFragment extends UserEventFragment implements NavListener {
    public static final KProperty[] viewBindingProperties;
    public final UserShowListener eventHelper = new UserShowListener();
    /**
     * Built from HomeManageBindingInflater.inflater. The binding is read back through the property
     * reference held in viewBindingProperties.
     */
    public final ViewBindingDelegate viewBindingDelegate = setBindingFactory(HomeManageBindingInflater.inflater);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HomeManageFragment.class, "homeManageViewBinding",
                "getHomeManageViewBinding()Lcom/melnolia/pbzs/databinding/FragmentHomeManageBinding;", 0);
        Reflection.property1(bindingProperty);
        viewBindingProperties = new KProperty[]{bindingProperty};
    }

    private final HomeManageBinding getHomeManageViewBinding() {
        KProperty property = viewBindingProperties[0];
        return (HomeManageBinding) ViewBindingDelegate.getValue(this, property);
    }

    @Override
    public final void onReset() {
        eventHelper.getClass();
    }

    @Override
    public final void onUserShow(Bundle bundle) {
        // Unlike the discovery tab, showing this screen only forwards to eventHelper and does not
        // call updateViews. Redraws here come from onResume, runPendingAction and
        // onLoginCancelled.
        eventHelper.onUserShow(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateViews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.applyStatusBarPadding(getHomeManageViewBinding().layoutHeader);
        updateViews();
        HomeManageBinding fragmentHomeManageBinding = getHomeManageViewBinding();
        // Permanent VIP users keep the layout's default hint text. A null hint from the settings
        // also leaves the text unchanged.
        if (!SessionManager.userModel.isPermanentVip()) {
            MutableLiveData liveData = UpdateAndLoginHelper.loadingLiveData;
            String text = UpdateAndLoginHelper.getSettings().getVipHint();
            if (text != null) {
                fragmentHomeManageBinding.tvVipHint.setText(text);
            }
        }
        
        TextView tvSetting = fragmentHomeManageBinding.tvSetting;
        // HomeMenuClickHandler kinds 0 and 4 to 8 are bound here. Kinds 1 to 3 are bound in
        // updateViews according to login state, and layoutUser uses the two-argument constructor,
        // which takes the binding itself.
        AppUtils.setClickAction(new HomeMenuClickHandler(this, 0), tvSetting);
        RelativeLayout layoutRedeem = fragmentHomeManageBinding.layoutRedeem;
        AppUtils.setClickAction(new HomeMenuClickHandler(this, 4), layoutRedeem);
        RelativeLayout layoutBackup = fragmentHomeManageBinding.layoutBackup;
        AppUtils.setClickAction(new HomeMenuClickHandler(this, 5), layoutBackup);
        TextView tvVip = fragmentHomeManageBinding.tvVip;
        AppUtils.setClickAction(new HomeMenuClickHandler(this, 6), tvVip);
        LinearLayout layoutNotice = fragmentHomeManageBinding.layoutNotice;
        AppUtils.setClickAction(new HomeMenuClickHandler(this, 7), layoutNotice);
        LinearLayout layoutFeedback = fragmentHomeManageBinding.layoutFeedback;
        AppUtils.setClickAction(new HomeMenuClickHandler(this, 8), layoutFeedback);
        LinearLayout layoutShare = fragmentHomeManageBinding.layoutShare;
        // ManageMenuAction is built from a kind alone and holds no reference to the fragment.
        AppUtils.setClickAction(new ManageMenuAction(5), layoutShare);
        FrameLayout layoutHelp = fragmentHomeManageBinding.layoutHelp;
        AppUtils.setClickAction(new ManageMenuAction(6), layoutHelp);
        RelativeLayout layoutUser = fragmentHomeManageBinding.layoutUser;
        AppUtils.setClickAction(new HomeMenuClickHandler(fragmentHomeManageBinding, this), layoutUser);
        FrameLayout layoutEdit = fragmentHomeManageBinding.layoutEdit;
        AppUtils.setClickAction(new ManageMenuAction(3), layoutEdit);
        FrameLayout tvLogout = fragmentHomeManageBinding.tvLogout;
        AppUtils.setClickAction(new ManageMenuAction(4), tvLogout);

    }

    @Override
    public final void runPendingAction() {
        super.runPendingAction();
        // The header is redrawn after the base class has run its pending action, so the view
        // reflects whatever that action changed in the user model.
        updateViews();
    }

    @Override
    public final void onLoginCancelled() {
        updateViews();
    }

    public final void updateViews() {
        HomeManageBinding fragmentHomeManageBinding = getHomeManageViewBinding();
        


        UserModel user = SessionManager.userModel;
        // VIP branch: tvVip and tvValidity are hidden, and tvTitle carries the validity text. For
        // permanent VIP that text is a fixed string; otherwise it is a formatted string with
        // getLevelExpiredAt as its argument.
        if (user.isLoggedInVip()) {
            TextView tvVip = fragmentHomeManageBinding.tvVip;
            TextView tvTitle = fragmentHomeManageBinding.tvTitle;
            TextView tvStatus = fragmentHomeManageBinding.tvStatus;
            TextView tvValidity = fragmentHomeManageBinding.tvValidity;
            tvVip.setVisibility(View.GONE);
            tvStatus.setText(2131886840);
            tvValidity.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            
            if (user.isPermanentVip()) {
                String text = getString(2131886962);
                tvTitle.setText(text);
            } else {
                String expiredAt = user.getLevelExpiredAt();
                String text2 = getString(2131886993, expiredAt);
                tvTitle.setText(text2);
            }
        } else {
            // Non-VIP branch: the status, validity and VIP views are made visible with fixed
            // texts, and the title is hidden.
            TextView tvStatus = fragmentHomeManageBinding.tvStatus;
            TextView tvValidity = fragmentHomeManageBinding.tvValidity;
            TextView tvVip = fragmentHomeManageBinding.tvVip;
            TextView tvTitle = fragmentHomeManageBinding.tvTitle;
            tvStatus.setVisibility(View.VISIBLE);
            tvValidity.setVisibility(View.VISIBLE);
            tvVip.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            tvStatus.setText(2131886840);
            tvValidity.setText(2131886841);
            tvVip.setText(2131886368);
        }
        
        // Login state is checked separately from VIP status. A logged-in user without VIP
        // therefore gets the non-VIP status block together with the avatar block.
        if (user.isLoggedIn()) {
            View layoutAvatarBg = fragmentHomeManageBinding.layoutAvatarBg;
            View layoutNoAvatar = fragmentHomeManageBinding.layoutNoAvatar;
            RoundedImageView ivAvatar = fragmentHomeManageBinding.ivAvatar;
            TextView tvNickname = fragmentHomeManageBinding.tvNickname;
            layoutAvatarBg.setVisibility(View.VISIBLE);
            layoutNoAvatar.setVisibility(View.GONE);
            ImageUtils.loadAvatar(ivAvatar, user);
            // While logged in, the avatar image and its background get kinds 1 and 2. When logged
            // out, the image gets kind 3 instead, so the avatar's action depends on the state at
            // the last updateViews call.
            AppUtils.setClickAction(new HomeMenuClickHandler(this, 1), ivAvatar);
            AppUtils.setClickAction(new HomeMenuClickHandler(this, 2), layoutAvatarBg);
            tvNickname.setVisibility(View.VISIBLE);
            tvNickname.setText(user.getNickName());
            String groupName = user.getPersonal();
            TextView tvGroupName = fragmentHomeManageBinding.tvGroupName;
            // A null or empty personal text hides tvGroupName rather than showing a blank line.
            if (groupName != null && groupName.length() != 0) {
                tvGroupName.setVisibility(View.VISIBLE);
                tvGroupName.setText(user.getPersonal());
            } else {
                tvGroupName.setVisibility(View.GONE);
            }
        } else {
            View layoutNoAvatar = fragmentHomeManageBinding.layoutNoAvatar;
            View layoutAvatarBg = fragmentHomeManageBinding.layoutAvatarBg;
            RoundedImageView ivAvatar = fragmentHomeManageBinding.ivAvatar;
            TextView tvNickname = fragmentHomeManageBinding.tvNickname;
            // Logged out: the avatar background and nickname are hidden. ivAvatar gets an image
            // request whose only setting is a fixed drawable id given as its data.
            layoutAvatarBg.setVisibility(View.GONE);
            layoutNoAvatar.setVisibility(View.VISIBLE);
            tvNickname.setVisibility(View.GONE);
            AppUtils.setClickAction(new HomeMenuClickHandler(this, 3), ivAvatar);
            Integer error = 2131231209;
            // The image goes through Coil's shared loader for this context. enqueue is
            // asynchronous, so the image may appear only after updateViews has returned.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivAvatar.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(ivAvatar.getContext());
            imageRequestBuilder.data(error);
            imageRequestBuilder.target(ivAvatar);
            imageLoader.enqueue(imageRequestBuilder.build());
        }
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] $$delegatedProperties = viewBindingProperties;
}
