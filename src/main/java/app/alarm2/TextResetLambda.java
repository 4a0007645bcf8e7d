/*
 * Callback handed to each permission request by PermissionActionLambda: when run, it sets the
 * panel's status text to the set-yes string, replacing the red not-set text placed there when the
 * panel was built.
 */
package app.alarm2;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnolia.pbzs.R;

import app.binding.ConstraintPanelBinding;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class TextResetLambda implements Function0 {
    /**
     * Carries the requester's id, 0 to 3, but every branch does the same thing, so the value does
     * not change the outcome.
     */
    public final int classId;
    public final ConstraintPanelBinding binding;
    public final AlarmCheckFragment2 fragment;

    public TextResetLambda(int i, AlarmCheckFragment2 alarmCheckFragment2, ConstraintPanelBinding constraintPanelBinding) {
        this.classId = i;
        this.binding = constraintPanelBinding;
        this.fragment = alarmCheckFragment2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Fragment owner = this.fragment;
        ConstraintPanelBinding constraintPanelBinding = this.binding;
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = AlarmCheckFragment2.BINDING_DELEGATES;
                ((TextView) constraintPanelBinding.secondPanel).setText(owner.getString(R.string.permission_notification_set_yes));
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = AlarmCheckFragment2.BINDING_DELEGATES;
                ((TextView) constraintPanelBinding.secondPanel).setText(owner.getString(R.string.permission_notification_set_yes));
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = AlarmCheckFragment2.BINDING_DELEGATES;
                ((TextView) constraintPanelBinding.secondPanel).setText(owner.getString(R.string.permission_notification_set_yes));
                return unit;
            default:
                KProperty[] kPropertyArr4 = AlarmCheckFragment2.BINDING_DELEGATES;
                ((TextView) constraintPanelBinding.secondPanel).setText(owner.getString(R.string.permission_notification_set_yes));
                return unit;
        }
    }
}
