package app.dialog;

import android.animation.Animator;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * AndroidX internals that R8 had merged into AnimatorCallbacks, moved here unchanged (this file
 * stays out of the build) so that the app's kinds 0 and 1 (TaskListDialog) compile: kind 2 is
 * SwipeRefreshLayout's CircularProgressDrawable ring animator listener, on its private Ring and
 * package-private mFinishing / mRotationCount. No app code builds kind 2.
 */
final class AnimatorCallbacksInternals implements Animator.AnimatorListener {
    public final int kind;
    public final Object state;
    public final Object target;

    public AnimatorCallbacks(CircularProgressDrawable progressDrawable, CircularProgressDrawable.Ring ringState) {
        this.kind = 2;
        this.state = progressDrawable;
        this.target = ringState;
    }

    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            default: {
                // Move the ring on to its next color, restarting the animation if a finish was requested.
                CircularProgressDrawable progressDrawable = (CircularProgressDrawable) this.state;
                CircularProgressDrawable.Ring ringState = (CircularProgressDrawable.Ring) this.target;
                progressDrawable.applyTransformation(1.0F, ringState, true);
                ringState.mStartingStartTrim = ringState.mStartTrim;
                ringState.mStartingEndTrim = ringState.mEndTrim;
                ringState.mStartingRotation = ringState.mRotation;
                // The index wraps around: with 4 entries in i, index 3 becomes 0.
                ringState.setColorIndex((ringState.mColorIndex + 1) % ringState.mColors.length);
                if (progressDrawable.mFinishing) {
                    progressDrawable.mFinishing = false;
                    // Cancelling fires onAnimationCancel and onAnimationEnd, which do nothing for
                    // kind 2. The animation then restarts with a fixed duration.
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ringState.mShowArrow) {
                        ringState.mShowArrow = false;
                    }
                    break;
                }
                // With no restart requested, e counts one more completed repeat. onAnimationStart
                // resets it to 0.
                progressDrawable.mRotationCount += 1.0F;
                break;
            }
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default:
                ((CircularProgressDrawable) this.state).mRotationCount = 0.0F;
                break;
        }
    }
}
