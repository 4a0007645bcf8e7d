package keepalive;

/** Why the alarm foreground service runs: for a ringing alarm or to keep the home-screen widgets updated. */
public enum AlarmServiceType {
    APPWIDGET,
    ALARM
}
