package s1;

import android.content.Intent;
import android.os.Bundle;

/** Intent helpers (R8-merged static holder). */
public final class b_2 {
    /**
     * ScenesActivity showing the fragment class with the extras as its arguments and, when given,
     * its own title bar config (app.util4.PackageChecker.createSceneIntent).
     */
    public static Intent h(Class<?> fragmentClass, Bundle extras, scenes.ScenesUiConfig config) {
        return app.util4.PackageChecker.createSceneIntent(fragmentClass, extras, config);
    }
}
