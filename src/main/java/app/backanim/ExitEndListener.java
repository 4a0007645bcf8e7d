/*
 * When an exit animation ends, resets the owner view's horizontal translation and reapplies
 * SlideAnimation.applySlide at progress 0 with the stored gravity and handedness, recomputing
 * pivots and scales for the start state.
 */
package app.backanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// 结束
public final class ExitEndListener extends AnimatorListenerAdapter {
    public final SlideAnimation owner;
    public final boolean rightHanded;
    public final int gravity;

    public ExitEndListener(SlideAnimation owner, boolean rightHanded, int gravity) {
        this.owner = owner;
        this.rightHanded = rightHanded;
        this.gravity = gravity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.view.setTranslationX(0f);
        owner.applySlide(gravity,0f, rightHanded);
    }
}
