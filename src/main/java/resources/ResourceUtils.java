package resources;

import androidx.fragment.app.Fragment;

/** A colour through the fragment's context (see app.util2.AppUtils.getFragmentColor). */
public final class ResourceUtils {
    public static int getColor(Fragment fragment, int color) {
        return app.util2.AppUtils.Companion.getFragmentColor(fragment, color);
    }
}
