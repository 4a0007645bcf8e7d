/*
 * Static helpers that let the alarm activity appear over the lock screen and turn the screen on
 * when it is shown.
 */
package app.alarm;

import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

public abstract class AlarmWindowHelper {
    public static void enableShowWhenLocked(AlarmAlertActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void enableTurnScreenOn(AlarmAlertActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
