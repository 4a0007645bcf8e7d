package app.recommend;

/** A module that a dialog looks up by name in the app's hook registry (e.g. "PreLoginDialog"). */
public interface DialogHook {
}
