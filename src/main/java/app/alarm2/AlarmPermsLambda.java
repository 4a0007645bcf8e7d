/*
 * A no-argument callback that opens the alarm_perms destination for one alarm. It passes the
 * alarm's alert type id in a bundle under extra.data.id, the same key AlarmCheckFragment2 reads in
 * onViewCreated. Any variant value gives the same navigation.
 */
package app.alarm2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import app.ui.base.BaseBindingFragment;
import app.vo.AlarmClockVo;

public final class AlarmPermsLambda implements Function0 {
    public final int variant;
    public final HomeAlarmClockFragment fragment;
    public final AlarmClockVo alarmClockVo;

    public AlarmPermsLambda(HomeAlarmClockFragment homeAlarmClockFragment, AlarmClockVo alarmClockVo, int variant) {
        this.variant = variant;
        this.fragment = homeAlarmClockFragment;
        this.alarmClockVo = alarmClockVo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseBindingFragment baseFragment = this.fragment;
        AlarmClockVo alarmClockVo = this.alarmClockVo;
        switch (this.variant) {
            case 0: {
                KProperty[] delegates = HomeAlarmClockFragment.BINDING_DELEGATES;
                Bundle bundle = new Bundle();
                // A screen reading this key, as AlarmCheckFragment2 does, receives this id; in
                // that screen, id 2 starts a refresh.
                bundle.putInt("extra.data.id", alarmClockVo.alertType.id);
                baseFragment.navigateTo(bundle, "alarm_perms");
                // Unit is returned because Function0 callers expect a value.
                return unit;
            }
            default: {
                KProperty[] delegates = HomeAlarmClockFragment.BINDING_DELEGATES;
                Bundle bundle = new Bundle();
                bundle.putInt("extra.data.id", alarmClockVo.alertType.id);
                baseFragment.navigateTo(bundle, "alarm_perms");
                return unit;
            }
        }
    }
}
