/*
 * Holds the fragment's observers and click actions behind one Function1 switched on classId: id 0
 * refreshes after a user-model change, 2 reacts to a load result, 3 rebuilds or refreshes the
 * permission panels when the check type arrives, 4 confirms and returns a result to the calling
 * activity, and 1, 5 and the rest open guideline screens or run the screen-off test. Panels built
 * by id 3 attach PermissionActionLambda for missing permissions and new handlers with ids 5, 6 and
 * 1 for guideline panels. Every permission read goes through the fragment's permsFragment, which
 * must already be set.
 */
package app.alarm2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnolia.pbzs.R;

import java.io.Serializable;
import java.util.List;

import app.binding.ConstraintPanelBinding;
import app.binding.FragmentAlarmCheckBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.BindInfo;
import app.model.UserModel;
import kotlin.reflect.KProperty;
import app.remote.Resource;
import app.share.ToastUtils;
import kotlin.Unit;
import app.sync.AlarmSource;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import app.binding.ViewBindingDelegate;

public final class PermsCheckClickHandler implements Function1 {
    /**
     * Fixed at construction; ids above 5 fall through to the backgroundstart guideline branch.
     */
    public final int classId;
    public final AlarmCheckFragment2 fragment;

    public PermsCheckClickHandler(AlarmCheckFragment2 alarmCheckFragment2, int i) {
        this.classId = i;
        this.fragment = alarmCheckFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Set only by the bind-info scan in case 4.
        boolean hasType2;
        boolean hasType4;
        Unit unit = Unit.INSTANCE;
        AlarmCheckFragment2 alarmCheckFragment2 = this.fragment;
        int i = this.classId;
        switch (i) {
            case 0:
                // The user model value itself is not used; any emission triggers a full refresh.
                UserModel userModel = (UserModel) obj;
                KProperty[] kPropertyArr = AlarmCheckFragment2.BINDING_DELEGATES;
                alarmCheckFragment2.refreshPermissionViews();
                return unit;
            case 1:
                View view = (View) obj;
                KProperty[] kPropertyArr2 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter(view, "it");
                // The guideline screen opens unless the ROM check holds and the stored timestamp
                // is still its default 0; ScreenOffReceiver writes that key after showing the
                // alert, so once the live test has succeeded this path always opens the guideline.
                if (!RomUtils.isOppo() || SPUtils.getInstance("").getLong("first_oppo_screen_show", 0L) != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra.type", "lockscreenshow");
                    // Guideline launches differ only in the extra.type string: lockscreenshow
                    // here, autostart in case 5 and backgroundstart in the default case.
                    BaseBindingFragment.startActivityFromFragment(alarmCheckFragment2, PermissionsGuidelineFragment.class, bundle, 4);
                } else {
                    // permsFragment is needed only on the live-test path; the guideline path never
                    // touches it.
                    PermissionHelper2 permissionHelper2 = alarmCheckFragment2.permsFragment;
                    if (permissionHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                        throw null;
                    }
                    // The receiver is armed only when overlays can be drawn; otherwise a failure
                    // toast is shown and nothing is armed.
                    if (permissionHelper2.canDrawOverlays()) {
                        ToastUtils.showToast(R.string.permission_screen_open_show_ok);
                        // Arm the receiver so the next screen-off shows the alert
                        ScreenOffReceiver screenOffReceiver2 = alarmCheckFragment2.screenOffReceiver;
                        // The stored time opens ScreenOffReceiver's window; for example, arming at
                        // 10000 ms and a screen-off at 35000 ms is 25000 ms later, inside 30000,
                        // so the alert opens.
                        screenOffReceiver2.screenOffTime = System.currentTimeMillis();
                    } else {
                        ToastUtils.showToast(R.string.permission_screen_open_show_fail);
                    }
                }
                return unit;
            case 2:
                Resource resource = (Resource) obj;
                KProperty[] kPropertyArr3 = AlarmCheckFragment2.BINDING_DELEGATES;
                // Success marks the check as done for the resume path and reloads through the view
                // model; an error toasts the resource message, and any other state is ignored.
                if (resource.isSuccess()) {
                    alarmCheckFragment2.checkedOnResume = true;
                    ReminderViewModel viewModel = alarmCheckFragment2.getViewModel();
                    viewModel.launch(new RefreshSuspendLambda(viewModel));
                } else if (resource.isError()) {
                    ToastUtils.showToast(resource.message);
                }
                return unit;
            case 3:
                Integer num = (Integer) obj;
                KProperty[] kPropertyArr4 = AlarmCheckFragment2.BINDING_DELEGATES;
                AlarmSource alarmSource = AlarmSource.NONE;
                // Type 2 only clears the resume flag and refreshes; type 3 rebuilds the panel
                // list; null or any other value leaves the screen unchanged.
                if (num == null || num.intValue() != 2) {
                    if (num != null && num.intValue() == 3) {
                        // Rebuild the list of permission panels that still need attention
                        alarmCheckFragment2.checkedOnResume = false;
                        PermissionHelper2 permissionHelper22 = alarmCheckFragment2.permsFragment;
                        if (permissionHelper22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                            throw null;
                        }
                        // These three flags are read once before any panel is built, while the
                        // background-start state is read inside its own block below.
                        boolean hasOverlayPermission = permissionHelper22.hasOverlayPermission();
                        PermissionHelper2 permissionHelper23 = alarmCheckFragment2.permsFragment;
                        if (permissionHelper23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                            throw null;
                        }
                        boolean canDrawOverlays = permissionHelper23.canDrawOverlays();
                        PermissionHelper2 permissionHelper24 = alarmCheckFragment2.permsFragment;
                        if (permissionHelper24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                            throw null;
                        }
                        boolean isIgnoringBatteryOptimizations = permissionHelper24.isIgnoringBatteryOptimizations();
                        // The dialog title string is shown again on every type-3 emission, before
                        // the list is rebuilt.
                        alarmCheckFragment2.showMessage(alarmCheckFragment2.getString(R.string.alarm_check_cannot_dialog_title));
                        KProperty bindingProperty = AlarmCheckFragment2.BINDING_DELEGATES[0];
                        LinearLayout linearLayout = ((FragmentAlarmCheckBinding) ViewBindingDelegate.getBinding(alarmCheckFragment2, bindingProperty)).contentLayout;
                        // Clearing first keeps repeated type-3 emissions from stacking duplicate
                        // panels.
                        linearLayout.removeAllViewsInLayout();
                        // Each permission panel is added only when its flag is false, so its
                        // status text always takes the red not-set form and gets a click action
                        // that asks for that permission.
                        if (!hasOverlayPermission) {
                            ConstraintPanelBinding inflateWithParent = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                            ((ImageView) inflateWithParent.imageView).setImageResource(R.mipmap.lockscreenshow);
                            String string = alarmCheckFragment2.getString(R.string.permission_guideline_3_title);
                            ((TextView) inflateWithParent.thirdPanel).setText(string);
                            String string2 = alarmCheckFragment2.getString(R.string.permission_notification_on_boot_desc);
                            ((TextView) inflateWithParent.firstPanel).setText(string2);
                            // In every panel built here secondPanel carries the status text,
                            // thirdPanel the title and firstPanel the description.
                            TextView textView = (TextView) inflateWithParent.secondPanel;
                            ConstraintLayout constraintLayoutRoot = (ConstraintLayout) inflateWithParent.root;
                            if (hasOverlayPermission) {
                                textView.setText(alarmCheckFragment2.getString(R.string.permission_notification_set_yes));
                            } else {
                                String string3 = alarmCheckFragment2.getString(R.string.permission_notification_set_no);
                                SpannableString spannableString = new SpannableString(string3);
                                // The red colour span covers the whole not-set string, from index
                                // 0 to its length.
                                spannableString.setSpan(new ForegroundColorSpan(inflateWithParent.getRoot().getContext().getColor(R.color.color_red400)), 0, spannableString.length(), 17);
                                textView.setText(spannableString);
                                Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "getRoot(...)");
                                // PermissionActionLambda id 0 calls requestNotificationPermission
                                // and resets this panel's status text through TextResetLambda id
                                // 0.
                                AppUtils.setClickAction(new PermissionActionLambda(0, alarmCheckFragment2, inflateWithParent), constraintLayoutRoot);
                            }
                            linearLayout.addView(constraintLayoutRoot);
                        }
                        if (!canDrawOverlays) {
                            // The second panel appears when canDrawOverlays is false, and its
                            // click runs PermissionActionLambda id 1, the overlay request.
                            ConstraintPanelBinding inflateWithParent2 = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                            ((ImageView) inflateWithParent2.imageView).setImageResource(R.mipmap.keyself2);
                            ((TextView) inflateWithParent2.thirdPanel).setText(R.string.permission_guideline_1_title);
                            ((TextView) inflateWithParent2.firstPanel).setText(R.string.permission_guideline_1_desc);
                            TextView textView2 = (TextView) inflateWithParent2.secondPanel;
                            ConstraintLayout constraintLayoutRoot2 = (ConstraintLayout) inflateWithParent2.root;
                            if (canDrawOverlays) {
                                textView2.setText(alarmCheckFragment2.getString(R.string.permission_notification_set_yes));
                            } else {
                                String string4 = alarmCheckFragment2.getString(R.string.permission_notification_set_no);
                                SpannableString spannableString2 = new SpannableString(string4);
                                spannableString2.setSpan(new ForegroundColorSpan(inflateWithParent2.getRoot().getContext().getColor(R.color.color_red400)), 0, spannableString2.length(), 17);
                                textView2.setText(spannableString2);
                                Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot2, "getRoot(...)");
                                AppUtils.setClickAction(new PermissionActionLambda(1, alarmCheckFragment2, inflateWithParent2), constraintLayoutRoot2);
                            }
                            linearLayout.addView(constraintLayoutRoot2);
                        }
                        // The background-start panel is considered only on API level 31 or higher;
                        // lower levels never show it.
                        if (Build.VERSION.SDK_INT >= 31) {
                            PermissionHelper2 permissionHelper25 = alarmCheckFragment2.permsFragment;
                            if (permissionHelper25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                                throw null;
                            }
                            if (!permissionHelper25.hasBackgroundStartPermission()) {
                                ConstraintPanelBinding inflateWithParent3 = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                                ((ImageView) inflateWithParent3.imageView).setImageResource(R.mipmap.keyself2);
                                ((TextView) inflateWithParent3.thirdPanel).setText(R.string.permission_guideline_background_start_title);
                                ((TextView) inflateWithParent3.firstPanel).setText(R.string.permission_guideline_background_start_desc);
                                PermissionHelper2 permissionHelper26 = alarmCheckFragment2.permsFragment;
                                if (permissionHelper26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                                    throw null;
                                }
                                boolean hasBackgroundStartPermission = permissionHelper26.hasBackgroundStartPermission();
                                TextView textView3 = (TextView) inflateWithParent3.secondPanel;
                                ConstraintLayout constraintLayoutRoot3 = (ConstraintLayout) inflateWithParent3.root;
                                if (hasBackgroundStartPermission) {
                                    textView3.setText(alarmCheckFragment2.getString(R.string.permission_notification_set_yes));
                                } else {
                                    String string5 = alarmCheckFragment2.getString(R.string.permission_notification_set_no);
                                    SpannableString spannableString3 = new SpannableString(string5);
                                    spannableString3.setSpan(new ForegroundColorSpan(inflateWithParent3.getRoot().getContext().getColor(R.color.color_red400)), 0, spannableString3.length(), 17);
                                    textView3.setText(spannableString3);
                                    Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot3, "getRoot(...)");
                                    // Id 2 runs the inline exact-alarm settings flow in
                                    // PermissionActionLambda.
                                    AppUtils.setClickAction(new PermissionActionLambda(2, alarmCheckFragment2, inflateWithParent3), constraintLayoutRoot3);
                                }
                                linearLayout.addView(constraintLayoutRoot3);
                            }
                        }
                        // Battery panel: shown while isIgnoringBatteryOptimizations is false, and
                        // clicking it runs PermissionActionLambda id 3.
                        if (!isIgnoringBatteryOptimizations) {
                            ConstraintPanelBinding inflateWithParent4 = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                            ((ImageView) inflateWithParent4.imageView).setImageResource(R.mipmap.keyself);
                            ((TextView) inflateWithParent4.thirdPanel).setText(R.string.permission_guideline_battery_title);
                            ((TextView) inflateWithParent4.firstPanel).setText(R.string.permission_guideline_battery_desc);
                            TextView textView4 = (TextView) inflateWithParent4.secondPanel;
                            ConstraintLayout constraintLayoutRoot4 = (ConstraintLayout) inflateWithParent4.root;
                            if (isIgnoringBatteryOptimizations) {
                                textView4.setText(alarmCheckFragment2.getString(R.string.permission_notification_set_yes));
                            } else {
                                String string6 = alarmCheckFragment2.getString(R.string.permission_notification_set_no);
                                SpannableString spannableString4 = new SpannableString(string6);
                                spannableString4.setSpan(new ForegroundColorSpan(inflateWithParent4.getRoot().getContext().getColor(R.color.color_red400)), 0, spannableString4.length(), 17);
                                textView4.setText(spannableString4);
                                Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot4, "getRoot(...)");
                                AppUtils.setClickAction(new PermissionActionLambda(3, alarmCheckFragment2, inflateWithParent4), constraintLayoutRoot4);
                            }
                            linearLayout.addView(constraintLayoutRoot4);
                        }
                        // The autostart panel is added unconditionally with a plain open-page
                        // label and opens the autostart guideline through id 5.
                        ConstraintPanelBinding inflateWithParent5 = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                        ((ImageView) inflateWithParent5.imageView).setImageResource(R.mipmap.keyself5);
                        ((TextView) inflateWithParent5.thirdPanel).setText(R.string.permission_guideline_5_title);
                        ((TextView) inflateWithParent5.firstPanel).setText(R.string.permission_guideline_5_desc);
                        ((TextView) inflateWithParent5.secondPanel).setText(R.string.open_permission_page);
                        // Unlike the permission panels, guideline panels always get a click
                        // action.
                        ConstraintLayout constraintLayoutRoot5 = (ConstraintLayout) inflateWithParent5.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot5, "getRoot(...)");
                        AppUtils.setClickAction(new PermsCheckClickHandler(alarmCheckFragment2, 5), constraintLayoutRoot5);
                        linearLayout.addView(constraintLayoutRoot5);
                        // This extra guideline panel depends only on the ROM checks and, for one
                        // of them, on API level 35 or higher; its click goes through id 6 to the
                        // backgroundstart guideline.
                        if (RomUtils.isXiaomi() || (RomUtils.isOppo() && Build.VERSION.SDK_INT >= 35) || RomUtils.isSamsung() || RomUtils.isHuawei()) {
                            ConstraintPanelBinding inflateWithParent6 = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                            ((ImageView) inflateWithParent6.imageView).setImageResource(R.mipmap.keyself3);
                            ((TextView) inflateWithParent6.thirdPanel).setText(R.string.permission_guideline_4_title);
                            ((TextView) inflateWithParent6.firstPanel).setText(R.string.permission_guideline_4_desc);
                            ConstraintLayout constraintLayoutRoot6 = (ConstraintLayout) inflateWithParent6.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot6, "getRoot(...)");
                            AppUtils.setClickAction(new PermsCheckClickHandler(alarmCheckFragment2, 6), constraintLayoutRoot6);
                            linearLayout.addView(constraintLayoutRoot6);
                        }
                        // These ROMs also get a panel wired to id 1, the screen-off test or
                        // lock-screen guideline. For example, at API level 34 on a ROM that passes
                        // this check but fails the one above, with every permission missing, the
                        // list ends with six panels: lock screen, overlay, background start,
                        // battery, autostart and this one.
                        if (RomUtils.isOppo() || RomUtils.isHuawei() || RomUtils.isSamsung()) {
                            ConstraintPanelBinding inflateWithParent7 = ConstraintPanelBinding.inflateWithParent(alarmCheckFragment2.getLayoutInflater(), linearLayout);
                            ((ImageView) inflateWithParent7.imageView).setImageResource(R.mipmap.keyself4);
                            ((TextView) inflateWithParent7.thirdPanel).setText(R.string.permission_guideline_6_title);
                            ((TextView) inflateWithParent7.firstPanel).setText(R.string.permission_guideline_6_desc);
                            ((TextView) inflateWithParent7.secondPanel).setText(R.string.open_permission_page);
                            ConstraintLayout constraintLayoutRoot7 = (ConstraintLayout) inflateWithParent7.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot7, "getRoot(...)");
                            AppUtils.setClickAction(new PermsCheckClickHandler(alarmCheckFragment2, 1), constraintLayoutRoot7);
                            linearLayout.addView(constraintLayoutRoot7);
                        }
                    }
                } else {
                    // For type 2 the panels are not rebuilt here; updating the views is left to
                    // the fragment's refreshPermissionViews after the flag is cleared.
                    alarmCheckFragment2.checkedOnResume = false;
                    alarmCheckFragment2.refreshPermissionViews();
                }
                return unit;
            case 4:
                View view2 = (View) obj;
                KProperty[] kPropertyArr5 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The checked type is returned to the caller, or 0 when a required permission is missing
                Object result = alarmCheckFragment2.getViewModel().secondaryData.getValue();
                // The value is read twice: result keeps it as the reply unless a check below
                // replaces it with 0, and num2 picks which checks run.
                Integer num2 = (Integer) alarmCheckFragment2.getViewModel().secondaryData.getValue();
                AlarmSource alarmSource2 = AlarmSource.NONE;
                if (num2 == null || num2.intValue() != 2) {
                    if (num2 != null && num2.intValue() == 3) {
                        PermissionHelper2 permissionHelper27 = alarmCheckFragment2.permsFragment;
                        if (permissionHelper27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                            throw null;
                        }
                        // Type 3 requires hasOverlayPermission and then canDrawOverlays; the first
                        // missing one sets result to 0 with its own toast and the second is not
                        // checked.
                        if (!permissionHelper27.hasOverlayPermission()) {
                            ToastUtils.showToast(R.string.alarm_check_overlay_alarm_permission_title);
                            result = 0;
                        } else {
                            PermissionHelper2 permissionHelper28 = alarmCheckFragment2.permsFragment;
                            if (permissionHelper28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                                throw null;
                            }
                            if (!permissionHelper28.canDrawOverlays()) {
                                ToastUtils.showToast(2131886821);
                                result = 0;
                            }
                        }
                    }
                } else {
                    // Type 2 requires bind infos of both type 2 and type 4; a null list counts as
                    // having neither, so the first toast is shown.
                    List list = SessionManager.userModel.getBindInfos();
                    if (list != null) {
                        hasType2 = false;
                        hasType4 = false;
                        // One pass sets either flag; an entry with a null or other type sets none.
                        // For example, types [2, 5] give hasType2 true and hasType4 false, so the
                        // second toast shows and result becomes 0.
                        for (BindInfo bindInfo : (List<BindInfo>) list) {
                            Integer type = bindInfo.getType();
                            if (type == null || type.intValue() != 2) {
                                Integer type2 = bindInfo.getType();
                                if (type2 != null && type2.intValue() == 4) {
                                    hasType4 = true;
                                }
                            } else {
                                hasType2 = true;
                            }
                        }
                    } else {
                        hasType2 = false;
                        hasType4 = false;
                    }
                    // The missing-type-2 toast takes priority, so at most one toast is shown.
                    if (!hasType2) {
                        ToastUtils.showToast(R.string.alarm_check_payment_alarm_permission_title);
                        result = 0;
                    } else if (!hasType4) {
                        ToastUtils.showToast(R.string.alarm_check_payment_alarm_permission_alipay_type_title);
                        result = 0;
                    }
                }
                // The result is attached only when the fragment still has an activity, but finish
                // runs either way, so the screen closes even when the reply is 0.
                Activity activity = alarmCheckFragment2.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    // result holds the read value, which may be null, or the literal 0, so the
                    // extra is an Integer or null.
                    intent.putExtra("extra.data.id", (Serializable) result);
                    activity.setResult(-1, intent);
                }
                alarmCheckFragment2.finish();
                return unit;
            case 5:
                View view3 = (View) obj;
                KProperty[] kPropertyArr6 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter(view3, "it");
                Bundle bundle2 = new Bundle();
                bundle2.putString("extra.type", "autostart");
                BaseBindingFragment.startActivityFromFragment(alarmCheckFragment2, PermissionsGuidelineFragment.class, bundle2, 4);
                return unit;
            default:
                View view4 = (View) obj;
                KProperty[] kPropertyArr7 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter(view4, "it");
                Bundle bundle3 = new Bundle();
                bundle3.putString("extra.type", "backgroundstart");
                // Reached by id 6 from the extra guideline panel and by any other id not listed
                // above.
                BaseBindingFragment.startActivityFromFragment(alarmCheckFragment2, PermissionsGuidelineFragment.class, bundle3, 4);
                return unit;
        }
    }
}
