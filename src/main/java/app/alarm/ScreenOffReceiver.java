/*
 * Broadcast receiver with two modes chosen by kind. Mode 0 closes an alarm screen when the display
 * turns off, and any other kind hands every broadcast to a ReceiverCallback.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.ReceiverCallback;

import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenOffReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ScreenOffReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // A null intent or any other action is ignored; in this mode target must be an
                // AlarmAlertActivity.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_OFF")) {
                    AtomicBoolean atomicBoolean = AlarmAlertActivity.isAlarmPlaying;
                    AlarmAlertActivity alarmAlertActivity = (AlarmAlertActivity) target;
                    alarmAlertActivity.stopAlarm();
                    alarmAlertActivity.finish();
                    break;
                }
                break;
            // No action check here: target must be a ReceiverCallback, and it is notified for
            // whatever broadcast arrives.
            default:
                ((ReceiverCallback) target).onBroadcast();
                break;
        }
    }
}
