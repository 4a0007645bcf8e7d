package app.alarm2;

import com.blankj.utilcode.util.RomUtils;

import timber.log.Timber;

/** ROM checks of the background-start permission. */
public final class BitmapUtils {
    public static boolean isHuaweiDevice() {
        return RomUtils.isHuawei();
    }

    /** MIUI keeps the background-start permission as an app op read by checkOpNoThrow. */
    public static boolean hasOpNoThrowAppOps() {
        return RomUtils.isXiaomi();
    }

    public static boolean isVivoDevice() {
        return RomUtils.isVivo();
    }

    public static void logUnknownDevice() {
        Timber.d("background start state unknown on %s", RomUtils.getRomInfo());
    }
}
