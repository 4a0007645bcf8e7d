package app.alarm2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The checks and requests of the permissions an alarm needs (PermissionHelper2 does them for a fragment). */
public interface PermissionHelper {
    /** The permission state codes (granted, unknown) and the calendar permissions. */
    PermissionStatusCodes instance = new PermissionStatusCodes();
    PermissionStatusCodes INSTANCE = instance;
    PermissionStatusCodes Companion = instance;

    boolean isIgnoringBatteryOptimizations();

    boolean hasOverlayPermission();

    boolean hasBackgroundStartPermission();

    ArrayList<String> filterDeniedPermissions(List<String> perms);

    int getBackgroundStartState();

    boolean canDrawOverlays();

    void openAppDetailsSettings(Function0<Unit> cb);

    void requestOverlayPermission(Function0<Unit> cb);

    void requestBatteryOptimization(Function0<Unit> cb);

    void requestNotificationPermission(String channelId, Function0<Unit> cb);

    void requestPermissions(List<String> perms, Function0<Unit> cb);
}
