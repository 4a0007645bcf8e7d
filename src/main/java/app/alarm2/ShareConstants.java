package app.alarm2;

import android.Manifest;
import android.os.Build;

import java.util.Collections;
import java.util.List;

/** Runtime permissions asked before an alarm is saved or switched on. */
public final class ShareConstants {
    /** The system calendar reminders. */
    public static final List<String> permissions = PermissionStatusCodes.CALENDAR_PERMISSIONS;
    /** The app's own alarms post a notification (a runtime permission from Android 13). */
    public static final List<String> alarmPermissions = Build.VERSION.SDK_INT >= 33
            ? Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS)
            : Collections.<String>emptyList();
    public static final List<String> ALARM_PERMISSIONS = alarmPermissions;
}
