package app.alarm2;

import android.Manifest;
import java.util.Arrays;
import java.util.List;

/** The permissions a screen asks for at once. */
public final class PermissionGroups {
    /** The home screen writes the alerts into the system calendar. */
    public static final List<String> HOME = Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
}
