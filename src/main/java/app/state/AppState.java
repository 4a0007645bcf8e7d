package app.state;

/** Load state of a screen's data. */
public enum AppState {
    LOADING, SUCCESS, ERROR
}
