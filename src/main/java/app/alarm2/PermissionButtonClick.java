/*
 * Click handler for permission panels in AlarmCheckFragment. Mode 0 asks the fragment's
 * PermissionHelper2 to request exemption from battery optimizations, and any other mode requests
 * notification permission with an explanatory message string. Each request carries a
 * StatusTextUpdater bound to the same panel, so when the helper calls back, the panel's status
 * switches to the granted text.
 */
package app.alarm2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.binding.ConstraintPanelBinding;
import kotlin.Unit;

public final class PermissionButtonClick implements Function1 {
    /**
     * Chooses the branch in invoke. The fragment passes 0 for the battery panel and 1 for the
     * notify panel.
     */
    public final int mode;
    public final AlarmCheckFragment fragment;
    public final ConstraintPanelBinding binding;

    public PermissionButtonClick(AlarmCheckFragment alarmCheckFragment, ConstraintPanelBinding constraintPanelBinding, int i) {
        this.mode = i;
        this.fragment = alarmCheckFragment;
        this.binding = constraintPanelBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns Unit in every case, and the clicked view is only null-checked. Both branches
        // throw if the fragment's helper was never created in onCreate.
        Unit unit = Unit.INSTANCE;
        ConstraintPanelBinding constraintPanelBinding = this.binding;
        AlarmCheckFragment alarmCheckFragment = this.fragment;
        int i = this.mode;
        View view = (View) obj;
        switch (i) {
            case 0: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionHelper2 permissionHelper2 = alarmCheckFragment.permsHelper;
                if (permissionHelper2 != null) {
                    permissionHelper2.requestBatteryOptimization(new StatusTextUpdater(constraintPanelBinding, 0));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
            }
            default: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionHelper2 permissionHelper2 = alarmCheckFragment.permsHelper;
                if (permissionHelper2 != null) {
                    permissionHelper2.requestNotificationPermission(alarmCheckFragment.requireContext().getString(com.melnolia.pbzs.R.string.request_notify_content2), new StatusTextUpdater(constraintPanelBinding, 1));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
            }
        }
        return unit;
    }
}
