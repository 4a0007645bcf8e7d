package screen;

import android.view.ViewGroup;

/** The platform splash screen's view holder: the view group the splash draws in. */
public interface SplashViewHolder {
    ViewGroup getContainer();
}
