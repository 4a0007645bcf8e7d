package app.logging;

import timber.log.Timber;

/** Logs a caught error. */
public final class ErrorLogger {
    public static void logError(Throwable error) {
        Timber.e(error);
    }
}
