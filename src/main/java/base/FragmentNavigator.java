package base;

import android.os.Bundle;
import app.ui.base.BaseBindingFragment;

/** Opens a screen from a fragment (see BaseBindingFragment.startActivityFromFragment; mask bit 2 drops the bundle). */
public final class FragmentNavigator {
    public static void startFragment(BaseBindingFragment fragment, Class target, Bundle bundle, int mask) {
        BaseBindingFragment.startActivityFromFragment(fragment, target, bundle, mask);
    }
}
