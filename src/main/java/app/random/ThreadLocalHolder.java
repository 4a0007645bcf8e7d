/*
 * Gives each thread its own lazily created object, chosen by kind. Kind 0 gives a Random and kind
 * 1 a yyyy-MM-dd formatter. Any other kind gives a strict UTC formatter, since SimpleDateFormat
 * must not be shared across threads.
 */
package app.random;

import okhttp3.internal.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new java.util.Random();
            case 1:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            default:
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields instead of rolling them over.
                format.setLenient(false);
                format.setTimeZone(Util.UTC);
                return format;
        }
    }
}
