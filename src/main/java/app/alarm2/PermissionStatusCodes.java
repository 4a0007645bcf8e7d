/*
 * Constants for the permission code: GRANTED is an alias of STATE_ALLOWED (1), STATE_UNKNOWN is
 * -1, and CALENDAR_PERMISSIONS pairs calendar read and write.
 */
package app.alarm2;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

/** Permission lists and the states a background-start check reports. */
public final class PermissionStatusCodes {
    public static final int STATE_ALLOWED = 1;
    public static final int GRANTED = STATE_ALLOWED;
    public static final int STATE_UNKNOWN = -1;
    public static final List<String> CALENDAR_PERMISSIONS =
            Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
}
