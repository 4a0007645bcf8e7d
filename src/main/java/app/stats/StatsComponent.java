package app.stats;

/** The analytics module as the alarm code looks it up ("stats" in the app's handler map). */
public interface StatsComponent extends app.startup.StatsClient {
}
