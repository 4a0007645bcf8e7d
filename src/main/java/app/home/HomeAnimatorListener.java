package app.home;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


/**
 * One listener for two animations, chosen by kind. Kind 0 hides the home fragment's today view;
 * the other kind, a dropdown menu's content alpha, is in HomeAnimatorListenerInternals.
 */
public final class HomeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public HomeAnimatorListener(int kind, Object target) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                Object obj = it.getAnimatedValue();
                obj = (obj instanceof Float) ? (Float) obj : null;
                // Visibility changes only on a frame whose value is exactly 0f. Any other value,
                // or a non-Float value, leaves it unchanged.
                if (obj != null && ((Float) obj) == 0.0F) {
                    HomeFragment fragment = (HomeFragment) target;
                    KProperty[] properties = HomeFragment.bindingProperties;
                    View flToday = fragment.getBinding().flToday;
                    Intrinsics.checkNotNullExpressionValue(flToday, "flToday");
                    flToday.setVisibility(View.GONE);
                }
                break;
        }
    }
}
