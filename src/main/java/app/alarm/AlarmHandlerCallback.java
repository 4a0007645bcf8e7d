/*
 * Routes the alarm screen's handler messages: one code refreshes the time display, and another
 * stops the alarm and closes the activity.
 */
package app.alarm;

import android.os.Handler;
import android.os.Message;

import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmHandlerCallback implements Handler.Callback {
    public final AlarmAlertActivity activity;

    public AlarmHandlerCallback(AlarmAlertActivity alarmAlertActivity) {
        this.activity = alarmAlertActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        AtomicBoolean atomicBoolean = AlarmAlertActivity.isAlarmPlaying;
        Intrinsics.checkNotNullParameter(message, "it");
        int what = message.what;
        AlarmAlertActivity alarmAlertActivity = this.activity;
        // Only 1002 and 1012 are consumed; returning false for any other code lets the Handler
        // fall back to its own handleMessage.
        if (what != 1002) {
            if (what != 1012) {
                return false;
            }
            alarmAlertActivity.stopAlarm();
            alarmAlertActivity.finish();
            return true;
        }
        alarmAlertActivity.updateTimeDisplay();
        return true;
    }
}
