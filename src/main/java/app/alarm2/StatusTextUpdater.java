/*
 * Callback that PermissionButtonClick hands to PermissionHelper2, so that a panel's status line
 * changes to the granted text when the helper invokes it. All three modes do the same thing: they
 * set secondPanel on the bound ConstraintPanelBinding and return Unit.
 */
package app.alarm2;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import app.binding.ConstraintPanelBinding;
import kotlin.Unit;

public final class StatusTextUpdater implements Function0 {
    public final int mode;
    /**
     * The panel whose status view is updated, which is the same binding the click handler was
     * built for.
     */
    public final ConstraintPanelBinding binding;

    public StatusTextUpdater(ConstraintPanelBinding constraintPanelBinding, int i) {
        this.mode = i;
        this.binding = constraintPanelBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ConstraintPanelBinding constraintPanelBinding = this.binding;
        switch (this.mode) {
            case 0: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                ((TextView) constraintPanelBinding.secondPanel).setText(com.melnolia.pbzs.R.string.already_grated);
                break;
            }
            case 1: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                ((TextView) constraintPanelBinding.secondPanel).setText(com.melnolia.pbzs.R.string.already_grated);
                break;
            }
            default: {
                KProperty[] properties = AlarmCheckFragment.delegatedProperties;
                ((TextView) constraintPanelBinding.secondPanel).setText(com.melnolia.pbzs.R.string.already_grated);
                break;
            }
        }
        return unit;
    }
}
