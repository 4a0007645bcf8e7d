/*
 * Wraps single platform calls in static methods: building vibration attributes, creating
 * insets-animation objects, fitting the decor to system windows, setting insets and setting
 * system-bar appearance.
 */
package app.alarm;

import android.graphics.Insets;
import android.os.VibrationAttributes;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class CompatWindowHelper {
    public static VibrationAttributes.Builder createVibrationAttributesBuilder() {
        return new VibrationAttributes.Builder();
    }

    /**
     * Sets usage code 17 on the builder and returns the same builder so calls can be chained.
     */
    public static VibrationAttributes.Builder setAlarmUsage(VibrationAttributes.Builder builder) {
        return builder.setUsage(17);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void setDecorFitWindow(Window window) {
        // Passing true makes the framework fit the decor view to the system-window insets instead
        // of leaving the app to handle them.
        window.setDecorFitsSystemWindows(true);
    }

    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void applySystemBarsAppearance(WindowInsetsController windowInsetsController, int appearance) {
        // Only appearance bits inside the fixed mask 24 are changed; any bits of appearance
        // outside that mask are ignored.
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }
}
