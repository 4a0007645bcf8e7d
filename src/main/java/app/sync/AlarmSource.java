package app.sync;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

/**
 * How an alarm reminds: not at all, by an event in the system calendar, by the WeChat mini program or
 * by the app's own alarm. The ids and the order are those the stored alertType and the screens use.
 */
public enum AlarmSource {
    NONE(0, 0),
    SYS_CALENDAR(1, R.string.alarm_source_calendar),
    WECHAT_MP(2, R.string.alarm_source_wechat),
    APP_ALARM(3, R.string.alarm_source_app);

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
