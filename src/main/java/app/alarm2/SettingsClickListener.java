/*
 * Click handler for AlarmCheckFragment panels that lead to guidance screens. Most modes open
 * PermissionsGuidelineFragment through BaseBindingFragment.startActivityFromFragment, with an
 * extra.type string naming the topic. Mode 1 instead checks the overlay permission in place when
 * BitmapUtils.isOverlayRequired is true.
 */
package app.alarm2;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.share.ToastUtils;
import app.ui.base.BaseBindingFragment;
import T1.BitmapUtils;
import kotlin.Unit;

public final class SettingsClickListener implements Function1 {
    /**
     * Maps mode to topic: 0 is backgroundstart, 1 is the overlay check or lockscreenshow, 2 is
     * autostart, 3 is recentlock, and any other value is calendaralarm. The fragment uses 4 to
     * reach that default.
     */
    public final int mode;
    public final AlarmCheckFragment fragment;

    public SettingsClickListener(AlarmCheckFragment alarmCheckFragment, int i) {
        this.mode = i;
        this.fragment = alarmCheckFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        AlarmCheckFragment alarmCheckFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // Each click builds a new bundle carrying only the extra.type key.
                Bundle bundle = new Bundle();
                bundle.putString("extra.type", "backgroundstart");
                BaseBindingFragment.startActivityFromFragment(alarmCheckFragment, PermissionsGuidelineFragment.class, bundle, 4);
                break;
            }
            case 1: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // When the overlay check applies, no screen opens. A toast reports whether
                // canDrawOverlays is true, and on success the receiver's screenOffTime is set to
                // the current time in milliseconds.
                if (BitmapUtils.isOverlayRequired()) {
                    PermissionHelper2 permissionHelper2 = alarmCheckFragment.permsHelper;
                    if (permissionHelper2 != null) {
                        if (permissionHelper2.canDrawOverlays()) {
                            ToastUtils.showToast(com.melnolia.pbzs.R.string.subscribe_success);
                            ScreenOffReceiver screenOffReceiver = alarmCheckFragment.screenOffReceiver;
                            screenOffReceiver.getClass();
                            screenOffReceiver.screenOffTime = System.currentTimeMillis();
                            break;
                        } else {
                            ToastUtils.showToast(com.melnolia.pbzs.R.string.subscribe_failed);
                            break;
                        }
                    } else {
                        // Throws if the fragment's helper was never created in onCreate.
                        Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                        throw null;
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra.type", "lockscreenshow");
                    BaseBindingFragment.startActivityFromFragment(alarmCheckFragment, PermissionsGuidelineFragment.class, bundle, 4);
                }
                break;
            }
            case 2: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                bundle.putString("extra.type", "autostart");
                BaseBindingFragment.startActivityFromFragment(alarmCheckFragment, PermissionsGuidelineFragment.class, bundle, 4);
                break;
            }
            case 3: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                bundle.putString("extra.type", "recentlock");
                BaseBindingFragment.startActivityFromFragment(alarmCheckFragment, PermissionsGuidelineFragment.class, bundle, 4);
                break;
            }
            default: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // Every guideline launch passes the same trailing 4 to startActivityFromFragment,
                // so the topic string is the only difference between branches.
                Bundle bundle = new Bundle();
                bundle.putString("extra.type", "calendaralarm");
                BaseBindingFragment.startActivityFromFragment(alarmCheckFragment, PermissionsGuidelineFragment.class, bundle, 4);
                break;
            }
        }
        return unit;
    }
}
