package app.util6;

import timber.log.Timber;

/** Debug log. */
public final class Logger2 {
    public static void d(String message) {
        Timber.d(message);
    }
}
