package alarm;

import android.content.Context;
import app.alarm.support.AlarmNotifier;
import keepalive.AlarmServiceType;

/** Starts the alarm foreground service for a source (see AlarmNotifier.startForegroundAlarm). */
public final class AlarmServiceHelper {
    public static void startService(Context context, AlarmServiceType source) {
        AlarmNotifier.startForegroundAlarm(context, source);
    }
}
