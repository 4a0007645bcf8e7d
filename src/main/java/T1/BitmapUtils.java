package T1;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;

/** Which background permissions the device's ROM asks for before an alarm can show on time. */
public final class BitmapUtils {
    /** Lock-screen display / pop-up permission of the Xiaomi, vivo and OPPO ROMs. */
    public static boolean isOverlayRequired() {
        return RomUtils.isXiaomi() || RomUtils.isVivo() || RomUtils.isOppo();
    }

    /** ROMs whose battery manager stops background apps. */
    public static boolean isBatteryRequired() {
        return RomUtils.isHuawei() || RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi();
    }

    /** ROMs that turn off an app's notifications until the user allows them. */
    public static boolean isNotificationRequired() {
        return RomUtils.isHuawei() || RomUtils.isVivo() || RomUtils.isOppo();
    }

    /** ROMs with an auto-start manager. */
    public static boolean isAutoStartRequired() {
        return RomUtils.isXiaomi() || RomUtils.isHuawei() || RomUtils.isOppo() || RomUtils.isVivo()
                || RomUtils.isMeizu();
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + RomUtils.getRomInfo();
    }
}
