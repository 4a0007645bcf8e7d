/*
 * Applies window insets to the main activity's layout, using the inset types selected by the mask
 * passed to getInsets. The receiving view takes the left and right insets as padding, and the
 * binding's secondText frame takes the bottom inset as bottom padding.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;

import com.melnolia.pbzs.ui.home.MainActivity;

import app.binding.CoordinatorContentBinding;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class MainWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public MainWindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(v, "v");
        Insets insetsCompat = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(insetsCompat, "getInsets(...)");
        // Top and bottom padding on v are set to 0, replacing any earlier values.
        v.setPadding(insetsCompat.left, 0, insetsCompat.right, 0);
        // The binding must be initialised before insets arrive. Otherwise an
        // uninitialized-property exception naming binding is thrown.
        CoordinatorContentBinding binding = this.activity.binding;
        if (binding != null) {
            ((FrameLayout) binding.secondText).setPadding(0, 0, 0, insetsCompat.bottom);
            // The insets are returned as received rather than consumed, so they are passed on for
            // further dispatch.
            return insets;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
