package profile;

/**
 * The screen whose logout confirmation runs SwitchLambda's logout branch (any kind above 28); it
 * is told once the session is cleared.
 */
public interface ProfileScreen {
    void onLoggedOut();
}
