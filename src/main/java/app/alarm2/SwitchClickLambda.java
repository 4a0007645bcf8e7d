/*
 * Two chained actions on an alarm's switch, chosen by constructor: the (fragment, switch, alarm)
 * constructor gives variant 1, and the (switch, fragment, alarm) constructor gives variant 0.
 * Variant 1 passes a new variant 0 instance as the permission request's callback, so the switch is
 * clicked only when that request calls back.
 */
package app.alarm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.vo.AlarmClockVo;
import com.melnolia.pbzs.widget.SwitchButton;

public final class SwitchClickLambda implements Function0 {
    public final int variant;
    public final HomeAlarmClockFragment fragment;
    public final SwitchButton switchButton;
    public final AlarmClockVo alarmClockVo;

    public SwitchClickLambda(HomeAlarmClockFragment homeAlarmClockFragment, SwitchButton switchButton, AlarmClockVo alarmClockVo) {
        // Argument order alone selects the variant, so swapping the first two arguments changes
        // the behavior.
        this.variant = 1;
        this.fragment = homeAlarmClockFragment;
        this.switchButton = switchButton;
        this.alarmClockVo = alarmClockVo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AlarmClockVo alarmClockVo = this.alarmClockVo;
        SwitchButton switchButton = this.switchButton;
        HomeAlarmClockFragment homeAlarmClockFragment = this.fragment;
        switch (this.variant) {
            case 0: {
                KProperty[] delegates = HomeAlarmClockFragment.BINDING_DELEGATES;
                // The click runs the switch's own change listener, which launches the toggle.
                switchButton.callOnClick();
                return unit;
            }
            default: {
                // Request the alarm permissions first, then run the toggle variant.
                PermissionHelper2 permissionHelper2 = homeAlarmClockFragment.permsFragment;
                if (permissionHelper2 == null) {
                    // Throws UninitializedPropertyAccessException if permsFragment has not yet
                    // been set on the fragment.
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                PermissionHelper.INSTANCE.getClass();
                // alarmClockVo is only carried through to the callback; neither branch reads it.
                permissionHelper2.requestPermissions(ShareConstants.ALARM_PERMISSIONS, new SwitchClickLambda(switchButton, homeAlarmClockFragment, alarmClockVo));
                return unit;
            }
        }
    }

    public SwitchClickLambda(SwitchButton switchButton, HomeAlarmClockFragment homeAlarmClockFragment, AlarmClockVo alarmClockVo) {
        this.variant = 0;
        this.switchButton = switchButton;
        this.fragment = homeAlarmClockFragment;
        this.alarmClockVo = alarmClockVo;
    }
}
