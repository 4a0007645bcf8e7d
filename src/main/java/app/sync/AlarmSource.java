package app.sync;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

/** How an alarm reminds: not at all, by the app's own alarm, by an event in the system calendar, or by the WeChat mini program. */
public enum AlarmSource {
    NONE(0, 0),
    APP_ALARM(1, R.string.alarm_source_app),
    SYS_CALENDAR(2, R.string.alarm_source_calendar),
    WECHAT_MP(3, R.string.alarm_source_wechat);

    public final int id;
    public final int type;
    private final int labelRes;

    AlarmSource(int id, int labelRes) {
        this.id = id;
        this.type = id;
        this.labelRes = labelRes;
    }

    public String getLabel() {
        return labelRes == 0 ? "" : AppContext.application.getString(labelRes);
    }
}
