/*
 * Shows a permission checklist for one alarm source as a stack of tappable panels. onCreate maps
 * the integer extra.type argument to an AlarmSource. It then either closes with a toast, or
 * creates the PermissionHelper2 and registers ScreenOffReceiver for screen-off broadcasts, which
 * onDestroy unregisters. onViewCreated fills contentLayout with ConstraintPanelBinding panels,
 * each showing a granted or tap-to-enable status and wired to a PermissionButtonClick,
 * SettingsClickListener or MelnoBexDateAction handler. Those handlers read permsHelper and
 * screenOffReceiver from this fragment, so both must be set in onCreate before any panel is built
 * or tapped.
 */
package app.alarm2;

import kotlin.ResultKt;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnolia.pbzs.ui.ScenesActivity;

import androidx.core.app.ActivityCompat;
import app.binding.ViewBindingDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.binding.ConstraintPanelBinding;
import app.binding.FragmentAlarmCheckBinding;
import app.dialog.MelnoBexDateAction;
import timber.log.Timber;
import app.share.ToastUtils;
import app.sync.AlarmSource;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;
import T1.BitmapUtils;

import java.util.ArrayList;

public final class AlarmCheckFragment extends BaseBindingFragment {
    /**
     * Holds the single property reference that serves as the lookup key when the view binding is
     * read from bindingDelegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Assigned once in onCreate and read in onViewCreated, which throws if it was never assigned.
     */
    public AlarmSource alertType;
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(AlarmCheckBindingInflater.INFLATER);
    /**
     * Created only when onCreate resolves a real source. Every reader in this package throws an
     * uninitialized-property exception while it is null.
     */
    public PermissionHelper2 permsHelper;
    /**
     * Registered for screen-off broadcasts in onCreate. SettingsClickListener mode 1 also writes
     * its screenOffTime when the overlay check passes.
     */
    public final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver();

    static {
        // Reflection.property1 registers the reference. The array keeps it so that
        // getAlarmOptViewBinding2 can hand index 0 to the delegate.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(AlarmCheckFragment.class, "alarmOptViewBinding", "getAlarmOptViewBinding()Lcom/melnolia/pbzs/databinding/FragmentAlarmCheckBinding;", 0);
        Reflection.property1(propertyReference);
        delegatedProperties = new KProperty[]{propertyReference};
    }

    /**
     * Every source gets the same schedule title, looked up from the host activity's resources.
     */
    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        String string = scenesActivity.getString(com.melnolia.pbzs.R.string.title_schedule);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AlarmSource alarmSource;
        Integer typeValue;
        super.onCreate(bundle);
        // With no arguments, typeValue stays null and falls through every comparison below to
        // NONE. A bundle that lacks the key yields the default 3.
        Bundle arguments = getArguments();
        if (arguments != null) {
            alarmSource = AlarmSource.NONE;
            typeValue = Integer.valueOf(arguments.getInt("extra.type", 3));
        } else {
            typeValue = null;
        }
        // Maps 1 to SYS_CALENDAR, 2 to WECHAT_MP, 3 to APP_ALARM and anything else to NONE. For
        // example, extra.type 5 ends as NONE and closes the screen.
        AlarmSource selectedSource = AlarmSource.SYS_CALENDAR;
        if (typeValue == null || typeValue.intValue() != 1) {
            selectedSource = AlarmSource.WECHAT_MP;
            if (typeValue == null || typeValue.intValue() != 2) {
                selectedSource = AlarmSource.APP_ALARM;
                if (typeValue == null || typeValue.intValue() != 3) {
                    selectedSource = AlarmSource.NONE;
                }
            }
        }
        this.alertType = selectedSource;
        // With no usable source, the fragment shows a toast and finishes without creating the
        // helper or registering the receiver.
        if (selectedSource == AlarmSource.NONE) {
            ToastUtils.showToast(com.melnolia.pbzs.R.string.cant_action);
            finish();
        } else {
            this.permsHelper = new PermissionHelper2(this);
            // The receiver is registered on the context from requireContext, and onDestroy later
            // asks the attached context to unregister it.
            ActivityCompat.registerReceiver(requireContext(), this.screenOffReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"), 2);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Failures from unregistering are wrapped and discarded. This also covers the NONE path,
        // where onCreate registered nothing and Context.unregisterReceiver would throw.
        try {
            Context context = getContext();
            // Once the fragment is detached there is no context to unregister from, so the method
            // returns early.
            if (context == null) {
                return;
            }
            context.unregisterReceiver(this.screenOffReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // 8 is View.GONE, so the screen shows no confirm button and all actions happen by tapping
        // panels.
        getAlarmOptViewBinding2().confirmButton.setVisibility(8);
        getAlarmOptViewBinding2().titleText.setText(com.melnolia.pbzs.R.string.notify_enable);
        AlarmSource alarmSource = this.alertType;
        if (alarmSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertType");
            throw null;
        }
        // Only ordinals 1 and 3 build panels. Any other ordinal returns before contentLayout is
        // touched, leaving it as inflated.
        int ordinal = alarmSource.ordinal();
        if (ordinal == 1) {
            LinearLayout contentLayout = getAlarmOptViewBinding2().contentLayout;
            // Drops any children the layout already holds, so only the panels added below remain.
            contentLayout.removeAllViewsInLayout();
            ConstraintPanelBinding calendarPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
            ((ImageView) calendarPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_calendar_permission);
            ((TextView) calendarPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.subscribe_calendar_permission);
            ((TextView) calendarPanel.firstPanel).setText(com.melnolia.pbzs.R.string.subscribe_calendar_permission_desc);
            PermissionHelper2 helper = this.permsHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            }
            // The static instance supplies the calendar permission set. getClass here only acts as
            // a null check on that instance.
            PermissionStatusCodes permissionStatusCodes = PermissionHelper.instance;
            permissionStatusCodes.getClass();
            // filterDeniedPermissions returns the permissions still denied, so an empty list means
            // every calendar permission is held.
            ArrayList deniedPermissions = helper.filterDeniedPermissions(PermissionStatusCodes.CALENDAR_PERMISSIONS);
            boolean allGranted = deniedPermissions.isEmpty();
            TextView statusText = (TextView) calendarPanel.secondPanel;
            ConstraintLayout calendarRoot = (ConstraintLayout) calendarPanel.root;
            // A granted panel shows the granted text and gets no click handler. Otherwise the
            // status becomes a green call to action, and a tap hands the denied list and this
            // panel to MelnoBexDateAction.
            if (allGranted) {
                statusText.setText(com.melnolia.pbzs.R.string.already_grated);
            } else {
                SpannableString spannableString = new SpannableString(getString(com.melnolia.pbzs.R.string.subscribe_to_enable));
                // The colour span covers the whole string, from index 0 to its length.
                spannableString.setSpan(new ForegroundColorSpan(calendarPanel.getRoot().getContext().getColor(com.melnolia.pbzs.R.color.alarm_text_green)), 0, spannableString.length(), 17);
                statusText.setText(spannableString);
                Intrinsics.checkNotNullExpressionValue(calendarRoot, "getRoot(...)");
                AppUtils.setClickAction(new MelnoBexDateAction(this, deniedPermissions, calendarPanel, 3), calendarRoot);
            }
            contentLayout.addView(calendarRoot);
            // The lock-screen panel is added only when BitmapUtils.isOverlayRequired is true. Its
            // tap uses SettingsClickListener mode 4, which reaches that listener's default branch
            // and opens the guideline with calendaralarm.
            if (BitmapUtils.isOverlayRequired()) {
                ConstraintPanelBinding lockScreenPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
                ((ImageView) lockScreenPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_lockscreen_perssion);
                ((TextView) lockScreenPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.subscribe_lockscreen_perssion);
                ((TextView) lockScreenPanel.firstPanel).setText(com.melnolia.pbzs.R.string.subscribe_lockscreen_perssion_desc);
                ConstraintLayout lockScreenRoot = (ConstraintLayout) lockScreenPanel.root;
                Intrinsics.checkNotNullExpressionValue(lockScreenRoot, "getRoot(...)");
                AppUtils.setClickAction(new SettingsClickListener(this, 4), lockScreenRoot);
                contentLayout.addView(lockScreenRoot);
                return;
            }
            return;
        }
        // On the ordinal 3 path, panels are added in a fixed order: battery, auto-start, floating
        // window, app lock, notify and recent lock. The first three are added only when their
        // conditions hold.
        if (ordinal != 3) {
            return;
        }
        LinearLayout contentLayout = getAlarmOptViewBinding2().contentLayout;
        contentLayout.removeAllViewsInLayout();
        PermissionHelper2 helper = this.permsHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
            throw null;
        }
        // The battery panel appears only while the app is not exempt from battery optimizations.
        // Its tap runs PermissionButtonClick mode 0, whose StatusTextUpdater switches the status
        // to the granted text when the helper calls it back.
        if (!helper.isIgnoringBatteryOptimizations()) {
            ConstraintPanelBinding batteryPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
            ((ImageView) batteryPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_battery_manager);
            ((TextView) batteryPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.ignore_battery_title);
            ((TextView) batteryPanel.firstPanel).setText(com.melnolia.pbzs.R.string.ignore_battery_desc);
            PermissionHelper2 batteryHelper = this.permsHelper;
            if (batteryHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            }
            boolean ignoringBatteryOptimizations = batteryHelper.isIgnoringBatteryOptimizations();
            TextView batteryStatus = (TextView) batteryPanel.secondPanel;
            ConstraintLayout batteryRoot = (ConstraintLayout) batteryPanel.root;
            if (ignoringBatteryOptimizations) {
                batteryStatus.setText(com.melnolia.pbzs.R.string.already_grated);
            } else {
                SpannableString spannableString = new SpannableString(getString(com.melnolia.pbzs.R.string.subscribe_to_enable));
                spannableString.setSpan(new ForegroundColorSpan(batteryPanel.getRoot().getContext().getColor(com.melnolia.pbzs.R.color.alarm_text_green)), 0, spannableString.length(), 17);
                batteryStatus.setText(spannableString);
                Intrinsics.checkNotNullExpressionValue(batteryRoot, "getRoot(...)");
                AppUtils.setClickAction(new PermissionButtonClick(this, batteryPanel, 0), batteryRoot);
            }
            contentLayout.addView(batteryRoot);
        }
        // Logs the device info and the helper's background-start state at debug level before the
        // remaining panels are chosen.
        Timber.Forest logger = Timber.Forest;
        StringBuilder builder = new StringBuilder("-----check perms ---> ").append(BitmapUtils.getDeviceInfo()).append("  ");
        PermissionHelper2 logHelper = this.permsHelper;
        if (logHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
            throw null;
        }
        builder.append(logHelper.getBackgroundStartState());
        builder.append(' ');
        logger.d(builder.toString());
        // The auto-start panel is shown when any of the BitmapUtils checks holds. The overlay
        // check counts here only on API level 35 or higher.
        if (BitmapUtils.isAutoStartRequired() || ((BitmapUtils.isOverlayRequired() && Build.VERSION.SDK_INT >= 35) || BitmapUtils.isBatteryRequired() || BitmapUtils.isNotificationRequired())) {
            ConstraintPanelBinding autoStartPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
            ((ImageView) autoStartPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_auto_start);
            ((TextView) autoStartPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.auto_start_title);
            ((TextView) autoStartPanel.firstPanel).setText(com.melnolia.pbzs.R.string.auto_start_desc);
            PermissionHelper2 autoStartHelper = this.permsHelper;
            if (autoStartHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                throw null;
            }
            int backgroundStartState = autoStartHelper.getBackgroundStartState();
            PermissionStatusCodes permissionStatusCodes = PermissionHelper.instance;
            permissionStatusCodes.getClass();
            TextView autoStartStatus = (TextView) autoStartPanel.secondPanel;
            // The GRANTED code shows the granted text, a state of 0 shows the not-needed text, and
            // any other state clears the status text.
            if (backgroundStartState == PermissionStatusCodes.GRANTED) {
                autoStartStatus.setText(com.melnolia.pbzs.R.string.already_grated);
            } else if (backgroundStartState == 0) {
                autoStartStatus.setText(com.melnolia.pbzs.R.string.not_need_required);
            } else {
                autoStartStatus.setText((CharSequence) null);
            }
            ConstraintLayout autoStartRoot = (ConstraintLayout) autoStartPanel.root;
            Intrinsics.checkNotNullExpressionValue(autoStartRoot, "getRoot(...)");
            // Unlike the permission panels, this one is tappable whatever its state. Mode 0 opens
            // the guideline with backgroundstart.
            AppUtils.setClickAction(new SettingsClickListener(this, 0), autoStartRoot);
            contentLayout.addView(autoStartRoot);
        }
        // The floating-window panel always reads not-needed. Its tap (mode 1) either toasts the
        // overlay result or opens the lockscreenshow guideline, depending on
        // BitmapUtils.isOverlayRequired.
        if (BitmapUtils.isOverlayRequired() || BitmapUtils.isNotificationRequired() || BitmapUtils.isBatteryRequired()) {
            ConstraintPanelBinding floatingPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
            ((ImageView) floatingPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_floating_window);
            ((TextView) floatingPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.subscribe_scene_floating_window);
            ((TextView) floatingPanel.firstPanel).setText(com.melnolia.pbzs.R.string.subscribe_scene_floating_window_desc);
            ((TextView) floatingPanel.secondPanel).setText(com.melnolia.pbzs.R.string.not_need_required);
            ConstraintLayout floatingRoot = (ConstraintLayout) floatingPanel.root;
            Intrinsics.checkNotNullExpressionValue(floatingRoot, "getRoot(...)");
            AppUtils.setClickAction(new SettingsClickListener(this, 1), floatingRoot);
            contentLayout.addView(floatingRoot);
        }
        // The app-lock panel is always added, and through SettingsClickListener mode 2 it opens
        // the guideline with autostart.
        ConstraintPanelBinding appLockPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
        ((ImageView) appLockPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_app_lock);
        ((TextView) appLockPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.subscribe_app_lock);
        ((TextView) appLockPanel.firstPanel).setText(com.melnolia.pbzs.R.string.subscribe_app_lock_desc);
        ConstraintLayout appLockRoot = (ConstraintLayout) appLockPanel.root;
        Intrinsics.checkNotNullExpressionValue(appLockRoot, "getRoot(...)");
        AppUtils.setClickAction(new SettingsClickListener(this, 2), appLockRoot);
        contentLayout.addView(appLockRoot);
        ConstraintPanelBinding notifyPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
        ((ImageView) notifyPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_image_perssion);
        ((TextView) notifyPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.subscribe_image_perssion);
        ((TextView) notifyPanel.firstPanel).setText(com.melnolia.pbzs.R.string.subscribe_image_perssion_desc);
        PermissionHelper2 notifyHelper = this.permsHelper;
        if (notifyHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
            throw null;
        }
        // The status here follows hasOverlayPermission. The tap goes through PermissionButtonClick
        // mode 1, which requests notification permission and marks this panel granted on callback.
        boolean notifyGranted = notifyHelper.hasOverlayPermission();
        TextView notifyStatus = (TextView) notifyPanel.secondPanel;
        ConstraintLayout notifyRoot = (ConstraintLayout) notifyPanel.root;
        if (notifyGranted) {
            notifyStatus.setText(com.melnolia.pbzs.R.string.already_grated);
        } else {
            SpannableString spannableString = new SpannableString(getString(com.melnolia.pbzs.R.string.subscribe_to_enable));
            spannableString.setSpan(new ForegroundColorSpan(notifyPanel.getRoot().getContext().getColor(com.melnolia.pbzs.R.color.alarm_text_green)), 0, spannableString.length(), 17);
            notifyStatus.setText(spannableString);
            Intrinsics.checkNotNullExpressionValue(notifyRoot, "getRoot(...)");
            AppUtils.setClickAction(new PermissionButtonClick(this, notifyPanel, 1), notifyRoot);
        }
        contentLayout.addView(notifyRoot);
        // The recent-lock panel is always added last, and through mode 3 it opens the guideline
        // with recentlock.
        ConstraintPanelBinding recentLockPanel = ConstraintPanelBinding.inflateWithParent(getLayoutInflater(), contentLayout);
        ((ImageView) recentLockPanel.imageView).setImageResource(com.melnolia.pbzs.R.drawable.img_subscribe_floating_window);
        ((TextView) recentLockPanel.thirdPanel).setText(com.melnolia.pbzs.R.string.subscribe_lock);
        ((TextView) recentLockPanel.firstPanel).setText(com.melnolia.pbzs.R.string.subscribe_lock_desc);
        ConstraintLayout recentLockRoot = (ConstraintLayout) recentLockPanel.root;
        Intrinsics.checkNotNullExpressionValue(recentLockRoot, "getRoot(...)");
        AppUtils.setClickAction(new SettingsClickListener(this, 3), recentLockRoot);
        contentLayout.addView(recentLockRoot);
    }

    /**
     * Fetches the binding from bindingDelegate, keyed by the stored property reference. getClass
     * only null-checks the delegate.
     */
    public final FragmentAlarmCheckBinding getAlarmOptViewBinding2() {
        KProperty kProperty = delegatedProperties[0];
        this.bindingDelegate.getClass();
        return (FragmentAlarmCheckBinding) ViewBindingDelegate.getValue(this, kProperty);
    }
}
