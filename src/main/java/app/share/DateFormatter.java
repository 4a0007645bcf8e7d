package app.share;

/** A time in milliseconds as yyyy-MM-dd. */
public final class DateFormatter {
    public static String formatDate(long time) {
        return AppUtils.formatDate(time);
    }
}
