package app.log;

import android.util.Base64;

import timber.log.Timber;

/** The payment SDK's helpers: id encoding and its log. */
public final class AppUtils {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static void flush(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void logStackTrace(Throwable th) {
        Timber.e(th);
    }
}
