package errors;

import timber.log.Timber;

/** Logs a caught error. */
public final class ErrorHandler {
    public static void handle(Throwable error) {
        Timber.e(error);
    }
}
