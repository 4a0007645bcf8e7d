package app.device;

import android.os.Build;

/** Device facts for the payment SDK's device id. */
public final class Config {
    public static final int version = Build.VERSION.SDK_INT;

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
