package app.feature;

/** Something that can be on or off (AlarmNotifier always answers true). */
public interface Toggle {
    boolean isEnabled();
}
