package app.page;

import android.os.Bundle;

/** A main-screen tab page told when the bottom navigation shows or hides it (with the launch extras, once). */
public interface TabPage {
    void onTabShown(Bundle extras);

    void onTabHidden();
}
