package app.sysprop;

/** Reads a system property through android.os.SystemProperties; "" when it is unset or unreadable. */
public final class SystemProperties {
    public static String get(String key) {
        try {
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return v != null ? (String) v : "";
        } catch (Exception e) {
            return "";
        }
    }
}
