package app.startup;

/** The analytics module, registered under "stats" in the app's handler map when analytics runs. */
public interface StatsClient {
}
