/*
 * Holds one shared Gson instance, which is thread-safe and can be reused by all callers.
 */
package app.share;

public abstract class GsonHolder {

    public static final com.google.gson.Gson GSON = new com.google.gson.Gson();
}
