package app.alarm2;

import app.sync.AlarmSource;

/** Switch cases of the alarm sources: 1 system calendar, 2 WeChat, 3 the app's own alarm, else 0. */
public final class WorkTypeSwitchMap {
    public static final int[] $SwitchMap$p4$BaseTimeType;

    static {
        int[] cases = new int[AlarmSource.values().length];
        $SwitchMap$p4$BaseTimeType = cases;
        cases[AlarmSource.SYS_CALENDAR.ordinal()] = 1;
        cases[AlarmSource.WECHAT_MP.ordinal()] = 2;
        cases[AlarmSource.APP_ALARM.ordinal()] = 3;
    }
}
