package app.home;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

/**
 * Material's internals that R8 had merged into HomeAnimatorListener, moved here byte for byte so that
 * the app's own kind compiles (no app code builds the other kind): the alpha animation of
 * TextInputLayout's DropdownMenuEndIconDelegate, which is package-private. Stays out of the build.
 */
final class HomeAnimatorListenerInternals {
    static void onAnimationUpdate(int kind, Object target, ValueAnimator it) {
        switch (kind) {
            default:
                DropdownMenuEndIconDelegate dropdownMenuView = (DropdownMenuEndIconDelegate) target;

                // Assumes a Float-valued animator, since any other value type throws
                // ClassCastException. The value is applied directly as alpha, so it should stay
                // within 0 to 1.
                float progress = (float) it.getAnimatedValue();
                dropdownMenuView.endIconView.setAlpha(progress);
                break;
        }
    }
}
