package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melnolia.pbzs.widget.SwitchButton;
import com.melnolia.pbzs.widget.chart.WorkTypeChartView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own kinds of ActionAnimatorListener (whose other kinds are the libraries' listeners):
 * kind 7 keeps a SwitchButton unclickable while its toggle animates, kind 8 marks a
 * WorkTypeChartView as animating while its bars grow.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ViewAnimatorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 7:
                ((SwitchButton) this.target).setClickable(true);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((WorkTypeChartView) this.target).animated = false;
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 7:
                ((SwitchButton) this.target).setClickable(false);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((WorkTypeChartView) this.target).animated = true;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
