/*
 * Adapts a ViewAction to Animator.AnimatorListener so that the action runs when the animation it
 * is attached to ends; start, cancel and repeat events do nothing.
 */
package app.ui.actions;

import app.ads.ViewAction;

import timber.log.Timber;

import android.animation.Animator;

public final class ExitAnimationListener implements Animator.AnimatorListener {
    public final ViewAction callback;

    public ExitAnimationListener(ViewAction viewAction) {
        this.callback = viewAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // LauncherPolicyFunction attaches this to the splash fade-out, so the action runs only
        // after the fade has finished.
        this.callback.run();
        Timber.d("---------setOnExitAnimationListener------");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
