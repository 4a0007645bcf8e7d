/*
 * Static holder that exposes the shared wall-clock function singleton.
 */
package app.imageloading;

public abstract class TimeSources {
    public static final CurrentTimeMillis currentTimeMillis = CurrentTimeMillis.INSTANCE;
}
