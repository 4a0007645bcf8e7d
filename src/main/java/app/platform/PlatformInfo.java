package app.platform;

import android.os.Build;

/** The Android SDK level the app runs on (RandomBase picks its random source by it). */
public final class PlatformInfo {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;
}
