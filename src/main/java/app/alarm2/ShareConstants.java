package app.alarm2;

import java.util.List;

/** Runtime permissions asked before an alarm is saved or switched on. */
public final class ShareConstants {
    /** The system calendar reminders. */
    public static final List<String> permissions = PermissionStatusCodes.CALENDAR_PERMISSIONS;
    /** The calendar source's, asked when it is chosen on the delivery page or switched on in the alarm list. */
    public static final List<String> alarmPermissions = PermissionStatusCodes.CALENDAR_PERMISSIONS;
    public static final List<String> ALARM_PERMISSIONS = alarmPermissions;
}
