/*
 * Provides two no-argument callbacks for WidgetKeepRunFragment, chosen by which constructor is
 * used: kind 0 shows the battery permission as granted, and kind 1 requests the notification
 * permission.
 */
package app.backup.ui;

import app.alarm2.PermissionHelper2;
import app.binding.FragmentWidgetKeepRunBinding;
import app.deferred.SwitchLambda;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeepRunPermissionAction implements Function0 {
    public final int kind;
    public final WidgetKeepRunFragment fragment;
    public final FragmentWidgetKeepRunBinding binding;

    /**
     * Parameter order selects the kind: binding first gives kind 0, and fragment first gives kind
     * 1.
     */
    public KeepRunPermissionAction(FragmentWidgetKeepRunBinding binding, WidgetKeepRunFragment fragment) {
        this.kind = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    public KeepRunPermissionAction(WidgetKeepRunFragment fragment, FragmentWidgetKeepRunBinding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FragmentWidgetKeepRunBinding binding = this.binding;
        WidgetKeepRunFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                binding.statusText.setTextColor(AppUtils.getColor(binding, 2131100493));
                String granted = fragment.getString(2131887052);
                binding.statusText.setText(granted);
                // Clearing the listener means the row no longer responds to clicks once the
                // permission is shown as granted.
                binding.permissionRow.setOnClickListener(null);
                return unit;
            }
            default: {
                PermissionHelper2 permsFragment = fragment.permsFragment;
                // permsFragment is set in the fragment's onCreate; reaching this point before then
                // throws an uninitialized-property exception.
                if (permsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                // null is passed as the first argument, and the SwitchLambda holding this screen's
                // binding as the second.
                permsFragment.requestNotificationPermission(null, (kotlin.jvm.functions.Function0) new SwitchLambda(17, binding));
                return unit;
            }
        }
    }
}
