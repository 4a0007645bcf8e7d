package app.nav;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.home.MainWindowInsetsListener;

/**
 * The main screen's bottom-tab state: the activity and its fragment manager, the tag of the tab
 * shown now, and the listener told when the shown tab changes.
 */
public final class NavTabController {
    public FragmentActivity activity;
    public FragmentManager fragmentManager;
    public String currentTag;
    public MainWindowInsetsListener tabListener;

    public MainWindowInsetsListener getListener() {
        return tabListener;
    }
}
