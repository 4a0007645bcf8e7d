package app.startup;

/** The app's optional analytics ("stats") module, as registered with the app; its presence enables the pay events. */
public interface StartupTask {
}
