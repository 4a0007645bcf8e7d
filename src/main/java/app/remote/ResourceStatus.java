package app.remote;

/** The state of a value loaded in the background: still loading, loaded, or failed. */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
