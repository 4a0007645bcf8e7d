/*
 * Relays animator callbacks in three modes chosen by kind. Kind 0 keeps bookkeeping of running
 * animators: start adds the animator to the owning ActionCallback's currentAnimators, and end
 * removes it from both that list and the shared SimpleArrayMap. Kind 1 forwards start, cancel and
 * end to an AnimationCallback. Every other kind completes a WindowInsetsAnimationCompat when the
 * animation ends and dispatches the end to the view hierarchy.
 */
package animation;

import androidx.collection.SimpleArrayMap;

import app.view.AnimationCallback;
import androidx.core.view.WindowInsetsAnimationCompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DispatchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DispatchAnimatorListener(View view, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.owner = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                ((AnimationCallback) this.target).onCancel();
                break;
            default:
                // Kinds 0 and 2 and up ignore cancel. Android still calls onAnimationEnd
                // afterwards, so kind 0's cleanup happens on cancel too.
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((SimpleArrayMap) this.target).remove(animator);
                ((ActionCallback) this.owner).currentAnimators.remove(animator);
                break;
            case 1:
                ((AnimationCallback) this.target).onEnd();
                break;
            default:
                ((WindowInsetsAnimationCompat) this.target).mImpl.setFraction(1.0f);
                WindowInsetsAnimationCompat.Impl21.dispatchOnEnd((View) this.owner);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ActionCallback) this.owner).currentAnimators.add(animator);
                break;
            case 1:
                ((AnimationCallback) this.target).onStart();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * This is the only constructor that types owner as an ActionCallback, which the kind 0
     * branches cast it to.
     */
    public DispatchAnimatorListener(ActionCallback actionCallback, SimpleArrayMap runningAnimators) {
        this.kind = 0;
        this.owner = actionCallback;
        this.target = runningAnimators;
    }
}
